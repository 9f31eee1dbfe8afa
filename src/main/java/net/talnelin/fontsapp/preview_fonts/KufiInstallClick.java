/*
 * Runs the download-or-install step for the Kufi font, picking the action from the download
 * button's current label, the device manufacturer and the Android SDK level. A "download" label
 * starts Kufi's DownloadFileTask with a URL and a target folder. An "install" label either opens
 * the package installer on the saved APK or shows a dialog whose buttons go to other listeners,
 * each given this object. Samsung on SDK 24 to 28 installs an APK, Huawei on SDK 26 to 28 installs
 * an .hwt theme file, and other Huawei SDK levels get an unsupported-OS dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class KufiInstallClick implements View.OnClickListener {
    final Kufi kufi;

    KufiInstallClick(Kufi kufi) {
        this.kufi = kufi;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        String fileUrl;
        String fileDestination;
        android.app.AlertDialog.Builder dialog;

        // The label is compared without regard to case against the down_font and install_font
        // strings, so it must match one of them exactly or the click does nothing.
        String txt = kufi.downloadButton.getText().toString();
        // startsWith is case-sensitive, so the prefixes must be "samsung" in lower case and
        // "HUAWEI" in upper case; any other manufacturer value does nothing.
        if (kufi.manufacturer.startsWith("samsung")) {
            // Only SDK 24 to 28 are handled for Samsung; there is no default case, so a Samsung
            // device on any other level does nothing on click.
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.down_font))) {
                        fileUrl = "https://fonts.example/NougatFonts/kufi.apk";
                        fileDestination = Environment.getExternalStorageDirectory() + "/AFonts/";
                        // The task gets the URL and the destination folder as its two arguments,
                        // in that order.
                        kufi.new DownloadFileTask().execute(fileUrl, fileDestination);
                    } else if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.install_font))) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // Install expects the file at AFonts/kufi.apk, the same name as the last
                        // segment of the Nougat download URL.
                        i.setDataAndType(FileContentUri.of(kufi, new File(Environment.getExternalStorageDirectory() + "/AFonts/kufi.apk")), "application/vnd.android.package-archive");
                        // NEW_TASK starts the installer as its own task, and the read grant lets
                        // it open the content URI.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        kufi.startActivity(i);
                    }
                    break;
                case 26:
                case 27:
                    if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.down_font))) {
                        fileUrl = "https://fonts.example/OreoFonts/kufi_oreo.apk";
                        fileDestination = Environment.getExternalStorageDirectory() + "/AFonts/";
                        kufi.new DownloadFileTask().execute(fileUrl, fileDestination);
                    } else if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.install_font))) {
                        // If the font package is not installed yet, a note about restarting and
                        // finding the font in settings is shown; if it is, the dialog explains
                        // uninstalling and how to show the font, with a display-settings button.
                        if (!kufi.isPackageInstalled()) {
                            dialog = new android.app.AlertDialog.Builder(kufi.context);
                            dialog.setTitle(kufi.getResources().getString(R.string.note));
                            dialog.setMessage(kufi.getResources().getString(R.string.oreo_restart) + "\n\n" + kufi.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(kufi.getResources().getString(R.string.continue_f), new KufiUnknownSourcesListener(this));
                        } else {
                            dialog = new android.app.AlertDialog.Builder(kufi.context);
                            dialog.setTitle(kufi.getResources().getString(R.string.info));
                            dialog.setMessage(kufi.getResources().getString(R.string.s_uninstall) + "\n\n" + kufi.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(kufi.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener11(this))
                                    .setCancelable(false)
                                    .setNegativeButton(kufi.getResources().getString(R.string.close), new KufiOreoDismissListener(this));

                        }
                        // Both branches above assign dialog, so one show call here covers the SDK
                        // 26 and 27 install case.
                        dialog.create().show();
                    }
                    break;
                // On SDK 28 each branch calls show itself instead of sharing one call after the
                // if.
                case 28:
                    if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.down_font))) {
                        fileUrl = "https://fonts.example/PieFonts/kufi_pie.apk";
                        fileDestination = Environment.getExternalStorageDirectory() + "/AFonts/";
                        kufi.new DownloadFileTask().execute(fileUrl, fileDestination);
                    } else if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.install_font))) {
                        if (!kufi.isPackageInstalled()) {
                            dialog = new android.app.AlertDialog.Builder(kufi.context);
                            dialog.setTitle(kufi.getResources().getString(R.string.note));
                            dialog.setMessage(kufi.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(kufi.getResources().getString(R.string.continue_f), new BauhausDeleteFileDummy(this));
                            dialog.create().show();
                        } else {
                            dialog = new android.app.AlertDialog.Builder(kufi.context);
                            dialog.setTitle(kufi.getResources().getString(R.string.info));
                            dialog.setMessage(kufi.getResources().getString(R.string.s_uninstall) + "\n\n" + kufi.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(kufi.getResources().getString(R.string.open_screen_setting), new KufiDisplaySettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(kufi.getResources().getString(R.string.close), new KufiPieDismissListener(this));
                            dialog.create().show();
                        }
                    }
                    break;
            }

        } else if (kufi.manufacturer.startsWith("HUAWEI")) {
            switch (Build.VERSION.SDK_INT) {
                case 26:
                case 27:
                case 28:
                    if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.down_font))) {
                        fileUrl = "https://fonts.example/HuaweiFonts/Kufi.hwt";
                        // The .hwt file is saved under Huawei/Themes, not AFonts, so it lands in
                        // the Themes folder on external storage.
                        fileDestination = Environment.getExternalStorageDirectory() + "/Huawei/Themes";
                        kufi.new DownloadFileTask().execute(fileUrl, fileDestination);
                    } else if (txt.equalsIgnoreCase(kufi.getResources().getString(R.string.install_font))) {

                        // This branch uses the support-library AlertDialog, while the Samsung
                        // branches build android.app dialogs.
                        AlertDialog msg = new AlertDialog.Builder(kufi.context).create();
                        msg.setTitle(kufi.getResources().getString(R.string.huaweiTheme));
                        msg.setMessage(kufi.getResources().getString(R.string.HuaweiThemeMessage));
                        msg.setButton(AlertDialog.BUTTON_POSITIVE, kufi.getResources().getString(R.string.OpenThemeManager), new HuaweiThemeManagerListener4(this));
                        msg.show();

                    }
                    break;
                // Any Huawei SDK level other than 26, 27 or 28 ends here, whatever the button
                // label says.
                default:
                    AlertDialog.Builder msg = new AlertDialog.Builder(kufi.context);
                    msg.setTitle(kufi.getResources().getString(R.string.os_not_supported));
                    msg.setMessage(kufi.getResources().getString(R.string.emui7osar));
                    msg.setPositiveButton(kufi.getResources().getString(R.string.close), new KufiUnsupportedDismissListener(this));
                    AlertDialog al = msg.create();
                    al.show();
                    break;
            }
        }
    }
}
