/*
 * Responds to the font action button by reading its current label and choosing what to do from the
 * device manufacturer and, for samsung devices, the exact SDK level. The possible results are
 * starting a download of a font package into external storage, launching a package install, or
 * showing a dialog. Most branches only set builder to a dialog builder or to null, and a single
 * check at the end creates and shows any builder that was set. Dialog listeners receive this
 * listener, which gives them the activity through outer.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class FontActionClickListener implements View.OnClickListener {
    /**
     * Activity that owns the button, resources, download task and installed-package check that
     * every branch relies on.
     */
    final American outer;

    FontActionClickListener(American activity) { outer = activity;}

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder;
        // The button label works as the state: it is compared case-insensitively with the
        // down_font and install_font strings, so on the samsung and HUAWEI paths a label matching
        // neither does nothing.
        String buttonName = outer.downloadButton.getText().toString();
        // startsWith is case-sensitive, so a manufacturer string must begin exactly with "samsung"
        // or "HUAWEI" to avoid the unsupported dialog.
        if (outer.manufacturer.startsWith("samsung")){
            // Each supported SDK level (24–25, 26–27, 28) downloads its own package URL; other
            // levels reach the final else and show nothing.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.down_font))) {
                    // DownloadTask is an inner class of American, hence outer.new; execute
                    // receives the source URL and the target directory as a two-element array.
                    American.DownloadTask downloadTask = outer.new DownloadTask();
                    String[] url = {"https://files.example/NougatFonts/american.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                    downloadTask.execute(url);
                } else if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // This path is the download directory plus the file name from the Nougat URL,
                    // so both must change together.
                    File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/american.apk");
                    intent.setDataAndType(FileContentUri.of(outer, file), "application/vnd.android.package-archive");
                    // NEW_TASK starts the installer in its own task, and the read grant lets it
                    // open the content URI from FileContentUri.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    outer.startActivity(intent);
                }
                // The Nougat path acts directly, so no dialog is queued.
                builder = null;
            } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.down_font))) {
                    American.DownloadTask downloadTask = outer.new DownloadTask();
                    String[] url = {"https://files.example/OreoFonts/american_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                    downloadTask.execute(url);
                    builder = null;
                } else if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.install_font))) {
                    // The dialog depends on whether the package is already installed: if not,
                    // Continue leads on to installing; if so, the user is pointed to the screen
                    // settings.
                    if (!outer.isPackageInstalled()) {
                        builder = new AlertDialog.Builder(outer.context);
                        builder.setTitle(outer.getResources().getString(R.string.note));
                        builder.setMessage(outer.getResources().getString(R.string.oreo_restart) + "\n\n" + outer.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                                .setPositiveButton(outer.getResources().getString(R.string.continue_f), new ContinueOreoListener2(this));
                    } else {
                        builder = new AlertDialog.Builder(outer.context);
                        builder.setTitle(outer.getResources().getString(R.string.info));
                        builder.setMessage(outer.getResources().getString(R.string.s_uninstall) + "\n\n" + outer.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(outer.getResources().getString(R.string.open_screen_setting), new OpenScreenSettingsOreoListener(this)).setCancelable(false).setNegativeButton(outer.getResources().getString(R.string.close), new CloseSettingsListener(this));
                    }
                } else {
                    builder = null;
                }
            } else if (Build.VERSION.SDK_INT == 28) {
                if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.down_font))) {
                    American.DownloadTask downloadTask = outer.new DownloadTask();
                    String[] url = {"https://files.example/PieFonts/american_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                    downloadTask.execute(url);
                    builder = null;
                } else if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.install_font))) {
                    // Same split as for SDK 26–27, but with the Pie message and the Pie-specific
                    // listeners.
                    if (!outer.isPackageInstalled()) {
                        builder = new AlertDialog.Builder(outer.context);
                        builder.setTitle(outer.getResources().getString(R.string.note));
                        builder.setMessage(outer.getString(R.string.info_pie)).setCancelable(false)
                                .setPositiveButton(outer.getResources().getString(R.string.continue_f), new ContinueInstallListener(this));
                    } else {
                        builder = new AlertDialog.Builder(outer.context);
                        builder.setTitle(outer.getResources().getString(R.string.info));
                        builder.setMessage(outer.getResources().getString(R.string.s_uninstall) + "\n\n" + outer.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(outer.getResources().getString(R.string.open_screen_setting), new OpenScreenSettingsPieListener(this)).setCancelable(false).setNegativeButton(outer.getResources().getString(R.string.close), new CloseSettingsPieListener(this));
                    }
                } else {
                    builder = null;
                }
            } else {
                // samsung devices on SDK levels outside 24–28 get no response.
                builder = null;
            }
        } else if (outer.manufacturer.startsWith("HUAWEI")) {
            if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.down_font))) {
                American.DownloadTask downloadTask = outer.new DownloadTask();
                // Huawei gets a theme file in Huawei/Themes; unlike the samsung targets this
                // directory has no trailing slash.
                String[] url = {"https://files.example/HuaweiFonts/American.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes"};
                downloadTask.execute(url);
                builder = null;
            } else if (buttonName.equalsIgnoreCase(outer.getResources().getString(R.string.install_font))) {
                // The support-library dialog is shown right here, so builder is set to null to
                // avoid a second dialog.
                android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(outer.context).create();
                dialog.setTitle(outer.getResources().getString(R.string.huaweiTheme));
                dialog.setMessage(outer.getResources().getString(R.string.HuaweiThemeMessage));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, outer.getResources().getString(R.string.OpenThemeManager),
                        new Amer(this));
                dialog.show();
                builder = null;
            } else {
                builder = null;
            }
        } else {
            // Any other manufacturer gets an unsupported-OS dialog; this builder uses the activity
            // itself rather than outer.context.
            builder = new AlertDialog.Builder(outer);
            builder.setTitle(outer.getResources().getString(R.string.os_not_supported));
            builder.setMessage(outer.getResources().getString(R.string.emui7osen));
            builder.setPositiveButton(outer.getResources().getString(R.string.close), new FontActionDismissListener(this));
        }
        // Only branches that queued a builder reach this point with a dialog to show.
        if (builder != null) {
            AlertDialog dialogr = builder.create();
            dialogr.show();
        }

    }
}
