/*
 * Click handler for the Arial screen's font button that picks an action from the device maker, the
 * Android API level and the button's current label. On Samsung, the download label starts a
 * FontDownloadTask for the package that matches the API level. The install label either hands the
 * downloaded APK straight to the installer (Nougat) or shows a dialog whose buttons run separate
 * listener classes (Oreo, Pie). On Huawei with Oreo or Pie it downloads a theme file or offers the
 * theme manager, and on other Huawei levels it shows an unsupported-OS dialog. Each dialog
 * listener receives this handler, so it reaches the screen through the arial field.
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

class SettingsHostActivity implements View.OnClickListener {
    /**
     * Host screen that supplies the button, manufacturer string, context, installed-package check
     * and download task used below.
     */
    final Arial arial;

    SettingsHostActivity(Arial arial) {
        this.arial = arial;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(android.view.View v) {
        // The label decides between download and install and is compared case-insensitively with
        // the down_font and install_font strings. Outside the unsupported Huawei case, a label
        // matching neither does nothing.
        String downlaodBtnText = arial.downloadButton.getText().toString();
        // startsWith is case-sensitive, so a value beginning "Samsung" matches neither branch, and
        // devices of any other maker get no response.
        if (arial.manufacturer.startsWith("samsung")) {
            // Only API 24 and 25 reach this branch, and a Samsung device on any level outside 24
            // to 28 gets no action at all.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) { // In nougat devices.
                if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.down_font))) { // If button is set to "download font".
                    // The first argument is the download URL and the second the destination
                    // folder. The install branch below opens AFonts/arial.apk, the same file name
                    // as in this URL.
                    arial.new FontDownloadTask().execute("https://fontstore.example/NougatFonts/arial.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.install_font))) { // If button is set to "install font".
                    Intent intent = new Intent(Intent.ACTION_VIEW); // Create an intent to install arial from (Downloaded font directory).
                    intent.setDataAndType(FileContentUri.of(arial, new File(Environment.getExternalStorageDirectory() + "/AFonts/arial.apk")), "application/vnd.android.package-archive");
                    // The read grant lets the package installer open the content URI returned by
                    // FileContentUri.of.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    arial.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) { // In oreo devices.
                if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.down_font))) { // If button is set to "download font".
                    arial.new FontDownloadTask().execute("https://fontstore.example/OreoFonts/arial_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.install_font))) { // If button is set to "install font".
                    android.app.AlertDialog.Builder alertDialogBuilder;
                    // If arial.isPackageInstalled() is false, a continue note wired to
                    // ArialInstallListener appears. Otherwise a dialog offers display settings or
                    // close.
                    if (!arial.isPackageInstalled()) {
                        // Create restart message in the screen.
                        alertDialogBuilder = new android.app.AlertDialog.Builder(arial.context);
                        alertDialogBuilder.setTitle(arial.getResources().getString(R.string.note));
                        // setCancelable(false) keeps the back key from dismissing the note, so the
                        // user leaves it only through Continue, which passes control to
                        // ArialInstallListener.
                        alertDialogBuilder.setMessage(arial.getResources().getString(R.string.oreo_restart) + "\n\n" + arial.getResources().getString(R.string.font_inSettings))
                                .setCancelable(false).setPositiveButton(arial.getResources().getString(R.string.continue_f), new ArialInstallListener(this));
                    } else {
                        // The font package is already installed.
                        alertDialogBuilder = new android.app.AlertDialog.Builder(arial.context);
                        alertDialogBuilder.setTitle(arial.getResources().getString(R.string.info));
                        // open_screen_setting is handled by DisplaySettingsClickListener2 and
                        // close by DismissDialogListener8.
                        alertDialogBuilder.setMessage(arial.getResources().getString(R.string.s_uninstall) + "\n\n" + arial.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(arial.getResources().getString(R.string.open_screen_setting), new DisplaySettingsClickListener2(this))
                                .setCancelable(false).setNegativeButton(arial.getResources().getString(R.string.close), new DismissDialogListener8(this));
                    }

                    // Both branches share this create-and-show step, which is why the builder is
                    // declared before the if.
                    android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {   // In pie devices.
                if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.down_font))) { // If button is set to "download font".
                    arial.new FontDownloadTask().execute("https://fontstore.example/PieFonts/arial_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.install_font))) { // If button is set to "install font".
                    android.app.AlertDialog.Builder alertDialogBuilder;
                    if (!arial.isPackageInstalled()) {
                        // Show a note before starting the installation.
                        alertDialogBuilder = new android.app.AlertDialog.Builder(arial.context);
                        alertDialogBuilder.setTitle(arial.getResources().getString(R.string.note));
                        // For example, on a Samsung phone at API 28 with the install label and the
                        // package not installed, this note shows info_pie and Continue runs
                        // ArialInstallListener2.
                        alertDialogBuilder.setMessage(arial.getString(R.string.info_pie))
                                .setCancelable(false).setPositiveButton(arial.getResources().getString(R.string.continue_f), new ArialInstallListener2(this));
                    } else {
                        // The font package is already installed.
                        alertDialogBuilder = new android.app.AlertDialog.Builder(arial.context);
                        alertDialogBuilder.setTitle(arial.getResources().getString(R.string.info));
                        alertDialogBuilder.setMessage(arial.getResources().getString(R.string.s_uninstall) + "\n\n" + arial.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(arial.getResources().getString(R.string.open_screen_setting), new PieDisplaySettingsClickListener(this))
                                .setCancelable(false).setNegativeButton(arial.getResources().getString(R.string.close), new PieDismissDialogListener(this));
                    }

                    android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        } else if (arial.manufacturer.startsWith("HUAWEI")) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) { // In oreo and pie devices.
                if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.down_font))) { // If button is set to "download font".
                    // Huawei gets a .hwt file saved to the Huawei/Themes folder instead of an APK
                    // in AFonts, for Oreo and Pie alike.
                    arial.new FontDownloadTask().execute("https://fontstore.example/HuaweiFonts/Arial.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                } else if (downlaodBtnText.equalsIgnoreCase(arial.getResources().getString(R.string.install_font))) { // If button is set to "install font".
                    // Offer to open the Huawei theme manager to apply the downloaded font.
                    AlertDialog dialog = new AlertDialog.Builder(arial.context).create();
                    // This is the support-library AlertDialog, created first and configured
                    // afterwards, with a single positive button wired to
                    // ThemeManagerLaunchListener.
                    dialog.setTitle(arial.getResources().getString(R.string.huaweiTheme));
                    dialog.setMessage(arial.getResources().getString(R.string.HuaweiThemeMessage));
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, arial.getResources().getString(R.string.OpenThemeManager),
                            new ThemeManagerLaunchListener(this));
                    dialog.show();
                }
            } else {
                // Huawei devices below Oreo or above Pie see this unsupported-OS dialog whatever
                // the button label, and its only button is handled by SettingsHostDismissListener.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(arial.context);
                alertDialogBuilder.setTitle(arial.getResources().getString(R.string.os_not_supported));
                alertDialogBuilder.setMessage(arial.getResources().getString(R.string.emui7osar)).setPositiveButton(arial.getResources().getString(R.string.close),
                        new SettingsHostDismissListener(this));
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    }
}
