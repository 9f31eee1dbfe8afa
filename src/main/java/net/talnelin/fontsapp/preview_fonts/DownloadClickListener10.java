/*
 * Reacts to taps on the host's download button by branching on the device maker, the exact Android
 * API level and the button's current label. A download label starts the host's DownloadFontTask
 * with a font package or theme URL and a target directory under external storage. An install label
 * either opens the package installer on the saved file or shows a dialog whose buttons are handled
 * by separate listener classes, each constructed with this listener. Samsung on API 24 to 28 and
 * Huawei are handled, and other makers get no reaction. All state is read from the host: its
 * button, manufacturer string, context and resources.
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

class DownloadClickListener10 implements View.OnClickListener {
    /**
     * Host activity supplying the button, manufacturer, context, resources, isJozoorInstalled and
     * the inner DownloadFontTask class.
     */
    final Jozoor host;

    DownloadClickListener10(Jozoor jozoor) {
        this.host = jozoor;
    }

    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // The label chooses the action and is compared case-insensitively with the down_font and
        // install_font resources, so a label matching neither does nothing.
        String obj = host.downloadButton.getText().toString();
        // startsWith is case sensitive, so a maker string of "Samsung" matches neither this branch
        // nor the "HUAWEI" one.
        if (host.manufacturer.startsWith("samsung")) {
            // Levels are matched exactly, so a Samsung device below API 24 or above 28 falls
            // through every branch and nothing happens.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                if (obj.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    // The second argument is the directory, and the install branch below expects
                    // the downloaded file there as Jozoor.apk.
                    host.new DownloadFontTask().execute("https://fonts.example/NougatFonts/Jozoor.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (obj.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(FileContentUri.of(host, new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor.apk")), "application/vnd.android.package-archive");
                    // The read grant lets the installer open the content URI built from the file.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    host.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                if (obj.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    host.new DownloadFontTask().execute("https://fonts.example/OreoFonts/Jozoor_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (obj.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    // Oreo does not launch the installer directly. An uninstalled package leads to
                    // a note dialog continuing to InstallJozoorOreoListener, and an installed one
                    // leads to a dialog offering display settings or close.
                    if (!host.isJozoorInstalled()) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(host.context);
                        builder.setTitle(host.getResources().getString(R.string.note));
                        // Not cancelable, so the dialog can only be left through its button.
                        builder.setMessage(host.getResources().getString(R.string.oreo_restart) + "\n\n" + host.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.continue_f), new InstallJozoorOreoListener(this));
                        builder.create().show();
                    } else {
                        android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(host.context);
                        builder2.setTitle(host.getResources().getString(R.string.info));
                        builder2.setMessage(host.getResources().getString(R.string.s_uninstall) + "\n\n" + host.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.open_screen_setting), new RkDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(host.getResources().getString(R.string.close), new RkDismissListener(this));
                        builder2.create().show();
                    }
                }
            } else if (Build.VERSION.SDK_INT == 28) {
                if (obj.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    host.new DownloadFontTask().execute("https://fonts.example/PieFonts/Jozoor_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (obj.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    // Same split as Oreo, but with the info_pie message and a different listener
                    // class for each button.
                    if (!host.isJozoorInstalled()) {
                        android.app.AlertDialog.Builder builder3 = new android.app.AlertDialog.Builder(host.context);
                        builder3.setTitle(host.getResources().getString(R.string.note));
                        builder3.setMessage(host.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.continue_f), new UnknownSourcesClickListener3(this));
                        builder3.create().show();
                    } else {
                        android.app.AlertDialog.Builder builder4 = new android.app.AlertDialog.Builder(host.context);
                        builder4.setTitle(host.getResources().getString(R.string.info));
                        builder4.setMessage(host.getResources().getString(R.string.s_uninstall) + "\n\n" + host.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener12(this)).setCancelable(false).setNegativeButton(host.getResources().getString(R.string.close), new RkDismissListener2(this));
                        builder4.create().show();
                    }
                }
            }
        } else if (host.manufacturer.startsWith("HUAWEI")) {
            // Huawei devices get the font as a theme file for the theme manager
            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28) {
                if (obj.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    // This target directory has no trailing slash, unlike the Samsung directories.
                    host.new DownloadFontTask().execute("https://fonts.example/HuaweiFonts/Jozoor.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                } else if (obj.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    // Uses the support-library dialog, and button -1 is
                    // DialogInterface.BUTTON_POSITIVE.
                    AlertDialog create = new AlertDialog.Builder(host.context).create();
                    create.setTitle(host.getResources().getString(R.string.huaweiTheme));
                    create.setMessage(host.getResources().getString(R.string.HuaweiThemeMessage));
                    create.setButton(-1, host.getResources().getString(R.string.OpenThemeManager), new HuaweiThemeManagerListener6(this));
                    create.show();
                }
            } else {
                // Any other Huawei API level gets this unsupported-OS dialog whatever the label
                // says.
                AlertDialog.Builder builder5 = new AlertDialog.Builder(host.context);
                builder5.setTitle(host.getResources().getString(R.string.os_not_supported));
                builder5.setMessage(host.getResources().getString(R.string.emui7osar));
                builder5.setPositiveButton(host.getResources().getString(R.string.close), new DismissRkDialogListener(this));
                builder5.create().show();
            }
        }
    }
}
