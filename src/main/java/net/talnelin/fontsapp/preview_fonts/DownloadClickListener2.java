/*
 * Drives the single download/install button of the Alothmani screen. The button's current label
 * picks between starting a download and installing what was downloaded, while the device maker and
 * exact API level pick which file and which dialog are used. Samsung devices on API 24 to 28 fetch
 * version-specific APKs into AFonts under external storage, and Huawei devices on API 26 to 28
 * fetch a theme file into Huawei/Themes. Installs on Oreo, Pie and Huawei go through dialogs whose
 * buttons hand off to separate listener classes, each built with this listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class DownloadClickListener2 implements View.OnClickListener {
    /**
     * Supplies the button, manufacturer string, install check, context and download task used in
     * onClick.
     */
    final Alothmani activity;
    DownloadClickListener2(Alothmani activity) { this.activity = activity; }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // The button label acts as state: it is compared case-insensitively with the down_font and
        // install_font strings, and any other label leads to no action in the Samsung and
        // supported Huawei branches.
        String buttonText = activity.downloadButton.getText().toString();
        // The maker checks are case-sensitive prefix matches, so a stored value of "Samsung"
        // matches neither "samsung" nor "HUAWEI" and the click is ignored.
        if (activity.manufacturer.startsWith("samsung")) {
            // On Nougat (API 24 and 25) an install opens the installer directly, with no dialog
            // first.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    // DownloadTask is an inner class of the activity, so it is created through the
                    // activity instance and given the remote URL and the AFonts directory.
                    activity.new DownloadTask().execute("https://downloads.example/NougatFonts/alothmani.apk", Environment.getExternalStorageDirectory() +
                            "/AFonts/");
                } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // The package-archive MIME type and read grant on the content URI let the
                    // installer open the downloaded alothmani.apk.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                            "alothmani.apk")), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                }

            } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    activity.new DownloadTask().execute("https://downloads.example/OreoFonts/alothmani_oreo.apk", Environment
                            .getExternalStorageDirectory() + "/AFonts/");
                } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    AlertDialog alertDialog;
                    // If isAppInstalled is false, the user is told to restart and find the font in
                    // settings before continuing; if true, the dialog explains uninstalling and
                    // offers display settings or close.
                    if (!activity.isAppInstalled()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.note));
                        // setCancelable(false) stops back presses and outside taps from dismissing
                        // it, so the positive button is the only way out.
                        builder.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity
                                .getResources().getString(R.string.font_inSettings))
                                .setCancelable(false).setPositiveButton(activity.getResources().getString(R.string
                                .continue_f), new InstallClickListener(this));
                        alertDialog = builder.create();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.info));
                        builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity
                                .getResources().getString(R.string.steps_showFont))
                                .setCancelable(false).setPositiveButton(activity.getResources().getString(R.string
                                .open_screen_setting), new DisplaySettingsListener3(this)).setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close), new DownloadClickDismissListener
                                        (this));
                        alertDialog = builder.create();
                    }
                    // Both branches assign alertDialog, so it is always set before show.
                    alertDialog.show();
                }
            } else if (Build.VERSION.SDK_INT == 28) {
                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    activity.new DownloadTask().execute("https://downloads.example/PieFonts/alothmani_pie.apk", Environment
                            .getExternalStorageDirectory() + "/AFonts/");
                } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    AlertDialog alertDialog;
                    if (!activity.isAppInstalled()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.note));
                        builder.setMessage(activity.getString(R.string.info_pie))
                                .setCancelable(false).setPositiveButton(activity.getResources().getString(R.string
                                .continue_f), new DownloadInstallApkClickListener(this));
                        alertDialog = builder.create();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.info));
                        builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity
                                .getResources().getString(R.string.steps_showFont))
                                .setCancelable(false).setPositiveButton(activity.getResources().getString(R.string
                                .open_screen_setting), new DisplaySettingsListener6(this)).setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close), new DismissDialogListener7(this));
                        alertDialog = builder.create();
                    }
                    alertDialog.show();
                } else
                    return;
            } else
                return;

        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            // Huawei installs use a .hwt theme file rather than an APK, downloaded straight into
            // the Huawei/Themes folder.
            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28) {
                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    activity.new DownloadTask().execute("https://downloads.example/HuaweiFonts/Alothmani" +
                            ".hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // The dialog is created first and then configured through setters, and it is
                    // not made non-cancelable, so a back press can still dismiss it.
                    AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                    dialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                    dialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string
                                    .OpenThemeManager),
                            new HuaweiThemeLaunchListener(this));

                    dialog.show();
                }
            } else {
                // Any other API level on a Huawei device gets this not-supported dialog whatever
                // the button label says, with a close button as its only button.
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity.context);
                dialog.setTitle(activity.getResources().getString(R.string.os_not_supported));
                dialog.setMessage(activity.getResources().getString(R.string.emui7osar));
                dialog.setPositiveButton(activity.getResources().getString(R.string.close),
                        new DownloadDismissListener2(this));
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }

        } else
            return;
    }
}
