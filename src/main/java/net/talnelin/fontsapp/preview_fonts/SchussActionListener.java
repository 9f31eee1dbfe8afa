/*
 * Decides what a press of the Schusshand download button does from three inputs: the device
 * manufacturer prefix, the Android SDK level and the button's current label. On Samsung it
 * downloads or installs an APK built for Nougat, Oreo or Pie, and on Oreo and Pie the install step
 * first shows a dialog whose wording depends on whether the font package is already installed. On
 * HUAWEI it downloads a theme file or points the user to the theme manager. Any other manufacturer
 * gets an unsupported-OS dialog. Branches that show nothing or show their own dialog return early,
 * and the others fall through to one shared create-and-show step.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class SchussActionListener implements View.OnClickListener {
    /**
     * Activity whose button text, manufacturer string, package check, context and inner download
     * task drive the branches below.
     */
    final Schusshand schusshand;

    SchussActionListener(Schusshand schusshand) {
        this.schusshand = schusshand;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        AlertDialog.Builder downloadFontBuilder;
        // The label picks the action: down_font starts a download and install_font starts an
        // install or dialog, ignoring case. On Samsung and HUAWEI any other label does nothing.
        String btnTxt = schusshand.downloadButton.getText().toString();
        // startsWith is case-sensitive, so only manufacturer strings that begin with lowercase
        // samsung take this branch.
        if (schusshand.manufacturer.startsWith("samsung")) {
            // Nougat (API 24 and 25) installs directly with the package installer intent, with no
            // dialog first.
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.N) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)) {
                if (!btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.down_font))) {
                    if (btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.install_font))) {
                        //the file to be opened and its uri and MIME type
                        File fileLocation = new File(Environment.getExternalStorageDirectory() + "/AFonts/schuss.apk");
                        Uri path = FileContentUri.of(schusshand, fileLocation);
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.setDataAndType(path, "application/vnd.android.package-archive");
                        // The read grant lets the installer open the content URI; NEW_TASK allows
                        // the start outside an activity task.
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        schusshand.startActivity(installIntent);
                    }
                } else {
                    // The task is an inner class, so it is created through the schusshand
                    // instance; params[0] is the source URL and params[1] the destination
                    // directory.
                    Schusshand.DownloadFontTask task_Download
                            = schusshand.new DownloadFontTask();
                    String[] params = {
                            "https://fontstore.example/NougatFonts/schuss.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/"};
                    task_Download.execute(params);
                }
                // Returning here skips the shared create-and-show step at the end, which needs a
                // builder this path never sets.
                return;

            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
            {
                if (!btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.down_font))) {
                    if (!btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.install_font))) {
                        return;
                    }
                    // Not yet installed: a non-cancelable note about restarting and font settings,
                    // whose continue button hands off to SchussUnknownSourcesListener.
                    if (!schusshand.isPackageInstalled()) {
                        downloadFontBuilder = new AlertDialog.Builder(schusshand.context);
                        downloadFontBuilder.setTitle(schusshand.getResources().getString(R.string.note));
                        downloadFontBuilder.setMessage(schusshand.getResources().getString(R.string.oreo_restart) +
                                "\n\n" +
                                schusshand.getResources().getString(R.string.font_inSettings))
                                .setCancelable(false)
                                .setPositiveButton(schusshand.getResources().getString(R.string.continue_f),
                                        new SchussUnknownSourcesListener(this));
                    } else {
                        // Already installed: an info dialog that offers to open the font settings
                        // screen or to close.
                        downloadFontBuilder = new AlertDialog.Builder(schusshand.context);
                        downloadFontBuilder.setTitle(schusshand.getResources().getString(R.string.info));
                        downloadFontBuilder.setMessage(schusshand.getResources().getString(R.string.s_uninstall) +
                                "\n\n" +
                                schusshand.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(schusshand.getResources().getString(R.string.open_screen_setting),
                                        new FontSettingsDisplayListener(this))
                                .setCancelable(false)
                                .setNegativeButton(schusshand.getResources().getString(R.string.close),
                                        new FoDismissListener(this));
                    }
                } else {
                    Schusshand.DownloadFontTask task_Download
                            = schusshand.new DownloadFontTask();
                    String[] params = {
                            "https://fontstore.example/OreoFonts/schuss_oreo.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/"};
                    task_Download.execute(params);
                    // The download path shows no dialog, so it returns before the shared display
                    // step.
                    return;
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                if (!btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.down_font))) {
                    if (!btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.install_font))) {
                        return;
                    }
                    if (!schusshand.isPackageInstalled()) {
                        downloadFontBuilder = new AlertDialog.Builder(schusshand.context);
                        downloadFontBuilder.setTitle(schusshand.getResources().getString(R.string.note));
                        downloadFontBuilder.setMessage(schusshand.getString(R.string.info_pie))
                                .setCancelable(false)
                                .setPositiveButton(schusshand.getResources().getString(R.string.continue_f),
                                        new SchussUnknownSourcesListener2(this));
                    } else {
                        downloadFontBuilder = new AlertDialog.Builder(schusshand.context);
                        downloadFontBuilder.setTitle(schusshand.getResources().getString(R.string.info));
                        downloadFontBuilder.setMessage(schusshand.getResources().getString(R.string.s_uninstall) +
                                "\n\n" +
                                schusshand.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(schusshand.getResources().getString(R.string.open_screen_setting),
                                        new DisplaySettingsListener12(this))
                                .setCancelable(false)
                                .setNegativeButton(schusshand.getResources().getString(R.string.close),
                                        new FoDismissListener2(this));
                    }
                } else {
                    Schusshand.DownloadFontTask task_Download
                            = schusshand.new DownloadFontTask();
                    String[] params = {
                            "https://fontstore.example/PieFonts/schuss_pie.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/"};
                    task_Download.execute(params);
                    return;
                }
            } else {
                // Samsung on any other SDK level gets no response to the press.
                return;
            }
        } else if (schusshand.manufacturer.startsWith("HUAWEI")) {
            if (!btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.down_font))) {
                if (btnTxt.equalsIgnoreCase(schusshand.getResources().getString(R.string.install_font))) {
                    // This support-library dialog is built and shown right here, so the branch
                    // returns before the platform builder at the end.
                    final android.support.v7.app.AlertDialog alertDialog =
                            new android.support.v7.app.AlertDialog.Builder(schusshand.context).create();
                    alertDialog.setTitle(schusshand.getResources().getString(R.string.huaweiTheme));
                    alertDialog.setMessage(schusshand.getResources().getString(R.string.HuaweiThemeMessage));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, schusshand.getResources().getString(R.string.OpenThemeManager),
                            new ThemeManagerClickListener(this));
                    alertDialog.show();
                }
            } else {
                Schusshand.DownloadFontTask task_Download
                        = schusshand.new DownloadFontTask();
                String[] params = {
                        "https://fontstore.example/HuaweiFonts/Schuss.hwt",
                        Environment.getExternalStorageDirectory() + "/Huawei/Themes"};
                // Same parameter order as the Samsung downloads: source URL first, then
                // destination directory.
                task_Download.execute(params);
            }
            return;
        } else {
            // Any other manufacturer: the builder is created from the activity itself, and its
            // dialog is shown by the shared step below.
            downloadFontBuilder = new AlertDialog.Builder(schusshand);
            downloadFontBuilder.setTitle(schusshand.getResources().getString(R.string.os_not_supported));
            downloadFontBuilder.setMessage(schusshand.getResources().getString(R.string.emui7osen));
            downloadFontBuilder.setPositiveButton(schusshand.getResources().getString(R.string.close),
                    new FoDismiss(this));
        }

        // Reached only from the Samsung Oreo or Pie install branches and the
        // unsupported-manufacturer branch, and each of these assigns downloadFontBuilder.
        AlertDialog alert11 = downloadFontBuilder.create();
        alert11.show();
    }
}
