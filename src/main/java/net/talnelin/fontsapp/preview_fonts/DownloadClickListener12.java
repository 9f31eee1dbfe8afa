/*
 * Decides what the Almotlaq_number download button does from three inputs: the manufacturer
 * prefix, the Android API level and the button's current label. A label matching down_font starts
 * the activity's DownloadFontTask with a build-specific URL and a target folder. A label matching
 * install_font either opens the package installer directly or shows a dialog. That dialog's
 * buttons are handled by separate listener classes that are given this object. Any other label,
 * and any manufacturer other than the two checked, leaves the click without effect.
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

class DownloadClickListener12 implements View.OnClickListener {
    final  Almotlaq_number outer;

    DownloadClickListener12(Almotlaq_number owner) {
        this.outer = owner;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onClick(View view) {
        // The label acts as the state. It is compared case-insensitively with the down_font and
        // install_font strings, so the install branches run only once the label reads
        // install_font.
        String buttonText = this.outer.downloadButton.getText().toString();
        // The prefix checks are case-sensitive: a manufacturer string beginning "Samsung" matches
        // neither branch, and the click does nothing.
        if (this.outer.manufacturer.startsWith("samsung")) {
            // API 24–25 (Android 7) install directly, while 26–27 and 28 show a dialog first;
            // every other level reaches default and ignores the click.
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    Almotlaq_number.DownloadFontTask task;
                    if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.down_font))) {
                        task = this.outer.new DownloadFontTask();
                        // The arguments are the remote APK URL and the destination folder. The
                        // install branch below expects AFonts/almotlaq_number_en.apk, the same
                        // file name as in this URL.
                        task.execute("https://fontstore.example/NougatFonts/almotlaq_number_en.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                        return;
                    } else if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.install_font))) {
                        Intent installIntent = new Intent("android.intent.action.VIEW");
                        installIntent.setDataAndType(FileContentUri.of(this.outer, new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en.apk")), "application/vnd.android.package-archive");
                        // The read-URI grant lets the installer open the content URI, and the
                        // new-task flag starts it in its own task.
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        this.outer.startActivity(installIntent);
                        return;
                    } else {
                        return;
                    }
                case 26:
                case 27:
                    android.app.AlertDialog.Builder builder;
                    if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.down_font))) {
                        Almotlaq_number.DownloadFontTask task2 = this.outer.new DownloadFontTask();
                        task2.execute("https://fontstore.example/OreoFonts/almotlaq_number_en_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                        return;
                    } else if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.install_font))) {
                        // If isAppInstalled() is false, the user sees a restart note and
                        // AlmotlaqNumberInstallListener carries on. If it is true, the dialog
                        // instead offers the display settings or a close button.
                        if (!this.outer.isAppInstalled()) {
                            builder = new android.app.AlertDialog.Builder(this.outer.context);
                            builder.setTitle(this.outer.getResources().getString(R.string.note)).setMessage(this.outer.getResources().getString(R.string.oreo_restart) + "\n\n" + this.outer.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(this.outer.getResources().getString(R.string.continue_f), new AlmotlaqNumberInstallListener(this));
                        } else {
                            builder = new android.app.AlertDialog.Builder(this.outer.context);
                            builder.setTitle(this.outer.getResources().getString(R.string.info)).setMessage(this.outer.getResources().getString(R.string.s_uninstall) + "\n\n" + this.outer.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.outer.getResources().getString(R.string.open_screen_setting), new AlmotlaqDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(this.outer.getResources().getString(R.string.close), new ThemeManagerHost2DismissListener(this));
                        }
                        // Both branches above assign builder, so create() always has a configured
                        // dialog; setCancelable(false) means only its buttons can dismiss it.
                        builder.create().show();
                        return;
                    } else {
                        return;
                    }
                // API 28 follows the 26–27 flow, but with the Pie build URL, the info_pie message
                // and its own listener classes.
                case 28:
                    android.app.AlertDialog.Builder builder2;
                    Almotlaq_number.DownloadFontTask task3;
                    if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.down_font))) {
                        task3 = this.outer.new DownloadFontTask();
                        task3.execute("https://fontstore.example/PieFonts/almotlaq_number_en_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                        return;
                    } else if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.install_font))) {
                        if (!this.outer.isAppInstalled()) {
                            builder2 = new android.app.AlertDialog.Builder(this.outer.context);
                            builder2.setTitle(this.outer.getResources().getString(R.string.note)).setMessage(this.outer.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(this.outer.getResources().getString(R.string.continue_f), new AlmotlaqPieInstallListener(this));
                        } else {
                            builder2 = new android.app.AlertDialog.Builder(this.outer.context);
                            builder2.setTitle(this.outer.getResources().getString(R.string.info)).setMessage(this.outer.getResources().getString(R.string.s_uninstall) + "\n\n" + this.outer.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.outer.getResources().getString(R.string.open_screen_setting), new WdDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(this.outer.getResources().getString(R.string.close), new AlmotlaqDismissDialogListener(this));
                        }
                        builder2.create().show();
                        return;
                    } else {
                        return;
                    }
                // Samsung devices on any API level outside 24–28 get no response to the click.
                default:
                    return;
            }
        } else if (this.outer.manufacturer.startsWith("HUAWEI")) {
            AlertDialog alertDialog;
            switch (Build.VERSION.SDK_INT) {
                case 26:
                case 27:
                case 28:
                    Almotlaq_number.DownloadFontTask task4;
                    if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.down_font))) {
                        task4 = this.outer.new DownloadFontTask();
                        // Unlike the APK branches, this saves an .hwt theme into the Huawei/Themes
                        // folder; the install branch then only opens a dialog, never the package
                        // installer.
                        task4.execute("https://fontstore.example/HuaweiFonts/Almotlaq_number_en.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                        return;
                    } else if (buttonText.equalsIgnoreCase(this.outer.getResources().getString(R.string.install_font))) {
                        alertDialog = new AlertDialog.Builder(this.outer.context).create();
                        alertDialog.setTitle(this.outer.getResources().getString(R.string.huaweiTheme));
                        alertDialog.setMessage(this.outer.getResources().getString(R.string.HuaweiThemeMessage));
                        // -1 is DialogInterface.BUTTON_POSITIVE, so the theme-manager listener is
                        // bound to the dialog's positive button.
                        alertDialog.setButton(-1, this.outer.getResources().getString(R.string.OpenThemeManager), new HuaweiThemeManagerLaunchListener(this));
                        alertDialog.show();
                        return;
                    } else {
                        return;
                    }
                default:
                    // On other API levels a Huawei device, whatever the label, gets an
                    // unsupported-OS dialog whose close button is handled by
                    // AlmotlaqUnsupportedOsCloseListener.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.outer.context);
                    alertBuilder.setTitle(this.outer.getResources().getString(R.string.os_not_supported));
                    alertBuilder.setMessage(this.outer.getResources().getString(R.string.emui7osar));
                    alertBuilder.setPositiveButton(this.outer.getResources().getString(R.string.close), new AlmotlaqUnsupportedOsCloseListener(this));
                    AlertDialog alertDialog2 = alertBuilder.create();
                    alertDialog2.show();
                    return;
            }
        }
    }
}
