/*
 * Runs the download-or-install button for the Tlfnzy font, picking an action from the device
 * manufacturer, the Android API level and the button's current label. On Samsung with API 24 to
 * 28, a download label starts the owning activity's DownloadFileTask for an APK that matches that
 * API level. An install label opens the APK installer or, from API 26, a dialog whose buttons hand
 * off to further listeners. On Huawei with API 26 to 28, a theme file is downloaded and installing
 * points the user to the theme manager; other Huawei API levels get an unsupported-OS dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class TlfnzyInstallClickListener implements View.OnClickListener {
    final Tlfnzy tlfnzy;

    TlfnzyInstallClickListener(Tlfnzy tlfnzy) {
        this.tlfnzy = tlfnzy;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The button text serves as the state: it is compared case-insensitively with the
        // down_font and install_font strings, and any other label does nothing, except on
        // unsupported Huawei versions, where the label is ignored.
        String state = tlfnzy.downloadButton.getText().toString();
        // Manufacturers that match neither prefix, and Samsung API levels outside 24 to 28, fall
        // through with no action; startsWith is case-sensitive, so "Samsung" would not match.
        if (tlfnzy.manufacturer.startsWith("samsung")) {
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.down_font))) {
                    // The task gets the remote file location and a target directory; the install
                    // branch below expects tlfnzy.apk in this same AFonts directory.
                    tlfnzy.new DownloadFileTask().execute("https://fonts-host.example/NougatFonts/tlfnzy.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/tlfnzy.apk");
                    intent.setDataAndType(FileContentUri.of(tlfnzy, file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    tlfnzy.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.down_font))) {
                    tlfnzy.new DownloadFileTask().execute("https://fonts-host.example/OreoFonts/tlfnzy_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.install_font))) {
                    // From API 26 the installer is not launched directly: if isTargetInstalled is
                    // false, a note dialog explains the restart and font-settings steps and its
                    // Continue button passes control to TlfnzyInstallListener; otherwise an info
                    // dialog offers to open display settings or close.
                    if (!tlfnzy.isTargetInstalled()) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(tlfnzy.context);
                        builder.setTitle(tlfnzy.getResources().getString(R.string.note));
                        builder.setMessage(tlfnzy.getResources().getString(R.string.oreo_restart) + "\n" + "\n" + tlfnzy.getResources().getString(R.string.font_inSettings))
                                .setCancelable(false).setPositiveButton(tlfnzy.getResources().getString(R.string.continue_f), new TlfnzyInstallListener(this));

                        builder.create().show();
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(tlfnzy.context);
                        builder.setTitle(tlfnzy.getResources().getString(R.string.info));
                        builder.setMessage(tlfnzy.getResources().getString(R.string.s_uninstall) + "\n" + "\n" + tlfnzy.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false).setPositiveButton(tlfnzy.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener13(this)).setCancelable(false)
                                .setNegativeButton(tlfnzy.getResources().getString(R.string.close), new MpDismissListener(this));

                        builder.create().show();
                    }
                }
            } else if (Build.VERSION.SDK_INT == 28) {
                if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.down_font))) {
                    tlfnzy.new DownloadFileTask().execute("https://fonts-host.example/PieFonts/tlfnzy_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.install_font))) {
                    if (!tlfnzy.isTargetInstalled()) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(tlfnzy.context);
                        builder.setTitle(tlfnzy.getResources().getString(R.string.note));
                        builder.setMessage(tlfnzy.getString(R.string.info_pie))
                                .setCancelable(false).setPositiveButton(tlfnzy.getResources().getString(R.string.continue_f), new InstallTlfnzyApkListener(this));

                        builder.create().show();
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(tlfnzy.context);
                        builder.setTitle(tlfnzy.getResources().getString(R.string.info));
                        builder.setMessage(tlfnzy.getResources().getString(R.string.s_uninstall) + "\n" + "\n" + tlfnzy.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false).setPositiveButton(tlfnzy.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener14(this)).setCancelable(false)
                                .setNegativeButton(tlfnzy.getResources().getString(R.string.close), new TlfnzyDismissListener2(tlfnzy));

                        builder.create().show();
                    }
                }
            }
        } else if (tlfnzy.manufacturer.startsWith("HUAWEI")) {
            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28) {
                if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.down_font))) {
                    // Huawei receives a .hwt theme file rather than an APK, saved into the
                    // Huawei/Themes directory on external storage.
                    tlfnzy.new DownloadFileTask().execute("https://fonts-host.example/HuaweiFonts/Tlfnzy.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                } else if (state.equalsIgnoreCase(tlfnzy.getResources().getString(R.string.install_font))) {
                    // Installing on Huawei only shows a dialog whose single positive button hands
                    // off to OpenHuaweiThemeManagerListener3; no file is opened here.
                    final AlertDialog dialog1 = new AlertDialog.Builder(tlfnzy.context).create();
                    dialog1.setTitle(tlfnzy.getResources().getString(R.string.huaweiTheme));
                    dialog1.setMessage(tlfnzy.getResources().getString(R.string.HuaweiThemeMessage));

                    dialog1.setButton(DialogInterface.BUTTON_POSITIVE, tlfnzy.getResources().getString(R.string.OpenThemeManager), new OpenHuaweiThemeManagerListener3(this));
                    dialog1.show();
                }
            } else {
                // Huawei devices below API 26 or above 28 get an unsupported-OS message with only
                // a close button, whatever the button label says.
                AlertDialog.Builder builder = new AlertDialog.Builder(tlfnzy.context);
                builder.setTitle(tlfnzy.getResources().getString(R.string.os_not_supported));
                builder.setMessage(tlfnzy.getResources().getString(R.string.emui7osar));
                builder.setPositiveButton(tlfnzy.getResources().getString(R.string.close), new TlfnzyCloseListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }
}
