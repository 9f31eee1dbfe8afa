/*
 * Reacts to a tap on MarkerFleet's download button by branching on the device manufacturer prefix,
 * the API level and the button's current label. A label matching down_font starts MarkerFleet's
 * DownloadFileTask with a version-specific package address and a destination folder. A label
 * matching install_font either opens the downloaded APK in the installer or shows a dialog. That
 * dialog's buttons pass control to listener classes that are given this object. Combinations not
 * matched below do nothing, such as an unchecked manufacturer, or an API level outside 24–28 on
 * the first prefix.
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

class FontListHost implements View.OnClickListener {
    final MarkerFleet activity;

    FontListHost(MarkerFleet activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // The button label serves as the state: it is compared case-insensitively with the
        // down_font and install_font strings. Any other label falls through every branch without
        // action.
        String button = this.activity.downloadButton.getText().toString();
        if (this.activity.manufacturer.startsWith("samsung")) {
            android.app.AlertDialog.Builder builder;
            // For API 24 and 25, install goes straight to the package installer with no
            // explanatory dialog.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    // The task gets two string arguments: the remote package address, then the
                    // AFonts folder on external storage as the destination.
                    this.activity.new DownloadFileTask().execute(new String[]{"https://fonts.example/NougatFonts/markerfleet.apk", Environment.getExternalStorageDirectory() + "/AFonts/"});
                } else if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    Intent install = new Intent("android.intent.action.VIEW");
                    // The file name here must match the name the Nougat download saved,
                    // markerfleet.apk in AFonts.
                    install.setDataAndType(FileContentUri.of(this.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet.apk")), "application/vnd.android.package-archive");
                    // NEW_TASK starts the installer in its own task, and the read grant lets it
                    // open the FileContentUri result.
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(install);
                }
            } else if (Build.VERSION.SDK_INT == 26  || Build.VERSION.SDK_INT == 27) { // Oreo
                if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    this.activity.new DownloadFileTask().execute(new String[]{"https://fonts.example/OreoFonts/markerfleet_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/"});
                } else if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    // isAppInstalled decides which dialog appears. When it is false, a note about
                    // restarting and finding the font in settings is shown, and Continue runs
                    // MarkerFleetOreoContinueListener. When it is true, an info dialog offers
                    // display settings or close.
                    if (!this.activity.isAppInstalled()) {
                        builder = new android.app.AlertDialog.Builder(this.activity.context);
                        builder.setTitle(this.activity.getResources().getString(R.string.note));
                        builder.setMessage(this.activity.getResources().getString(R.string.oreo_restart) + "\n\n" + this.activity.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.continue_f), new MarkerFleetOreoContinueListener(this));
                    } else {
                        builder = new android.app.AlertDialog.Builder(this.activity.context);
                        builder.setTitle(this.activity.getResources().getString(R.string.info));
                        builder.setMessage(this.activity.getResources().getString(R.string.s_uninstall) + "\n\n" + this.activity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsMarkerFleetListener(this)).setCancelable(false).setNegativeButton(this.activity.getResources().getString(R.string.close), new DismissMarkerFleetDialogListener(this));
                    }
                    // Both branches above assign builder, so it is never null here. The dialog is
                    // not cancelable, so the user must press one of its buttons.
                    builder.create().show();
                }
            } else if (Build.VERSION.SDK_INT == 28) { // Pie apk
                if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    this.activity.new DownloadFileTask().execute(new String[]{"https://fonts.example/PieFonts/markerfleet_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/"});
                } else if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    // The API 28 install follows the Oreo pattern, but uses the info_pie text and
                    // MarkerFleetInstallListener2, and its own settings and dismiss listeners.
                    if (!this.activity.isAppInstalled()) {
                        builder = new android.app.AlertDialog.Builder(this.activity.context);
                        builder.setTitle(this.activity.getResources().getString(R.string.note));
                        builder.setMessage(this.activity.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.continue_f), new MarkerFleetInstallListener2(this));
                    } else {
                        builder = new android.app.AlertDialog.Builder(this.activity.context);
                        builder.setTitle(this.activity.getResources().getString(R.string.info));
                        builder.setMessage(this.activity.getResources().getString(R.string.s_uninstall) + "\n\n" + this.activity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.activity.getResources().getString(R.string.open_screen_setting), new FontListDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(this.activity.getResources().getString(R.string.close), new FontDialogDismissListener2(this));
                    }
                    builder.create().show();
                }
            }
        } else if (this.activity.manufacturer.startsWith("HUAWEI")) {
            // On the second prefix, one branch covers API 26 through 28 together. The download is
            // a theme file saved to a themes folder instead of an APK in AFonts.
            if(Build.VERSION.SDK_INT == 26  || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28) { // Oreo and Pie
                if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    this.activity.new DownloadFileTask().execute(new String[]{"https://fonts.example/HuaweiFonts/Markerfleet.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes"});
                } else if (button.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    // This uses the imported support-library AlertDialog, unlike the platform
                    // builder used for the first prefix. Button -1 is
                    // DialogInterface.BUTTON_POSITIVE and runs ThemeManagerOpenListener2.
                    AlertDialog dialog = new AlertDialog.Builder(this.activity.context).create();
                    dialog.setTitle(this.activity.getResources().getString(R.string.huaweiTheme));
                    dialog.setMessage(this.activity.getResources().getString(R.string.HuaweiThemeMessage));
                    dialog.setButton(-1, this.activity.getResources().getString(R.string.OpenThemeManager), new ThemeManagerOpenListener2(this));
                    dialog.show();
                }
            } else {
                // Any other API level on this prefix ignores the button label and only shows a
                // not-supported notice. Its close button goes to
                // MarkerFleetUnsupportedDismissListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                builder.setTitle(this.activity.getResources().getString(R.string.os_not_supported));
                builder.setMessage(this.activity.getResources().getString(R.string.emui7osar)).setPositiveButton(this.activity.getResources().getString(R.string.close), new MarkerFleetUnsupportedDismissListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }
}
