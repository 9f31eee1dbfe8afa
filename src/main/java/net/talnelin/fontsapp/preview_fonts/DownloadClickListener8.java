/*
 * Handles taps on the AlJazeera screen's download button. The action depends on three things: the
 * device manufacturer prefix, the Android SDK level and the button's current label. A label equal
 * to the down_font string starts the owner's DownloadFileTask with a source URL and a target
 * folder. A label equal to install_font moves to the install step: on Samsung Nougat the APK is
 * opened at once, while on Oreo and Pie a dialog comes first and its buttons hand off to separate
 * listener classes that receive this instance. Huawei devices get an .hwt theme file and a theme
 * manager dialog, and taps from any other manufacturer do nothing.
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

final class DownloadClickListener8 implements View.OnClickListener {

    /**
     * Activity whose button, manufacturer value, context, resources and inner DownloadFileTask
     * class drive every branch below; the dialog listeners built here reach it through this
     * listener.
     */
    final AlJazeera owner;

    DownloadClickListener8(AlJazeera owner) {
        this.owner = owner;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The label is read once per tap and compared case-insensitively with localized strings,
        // so a label matching neither down_font nor install_font makes the tap do nothing.
        final String downloadText = owner.downloadButton.getText().toString();
        // The prefix match is case-sensitive, so the value must begin exactly with "samsung" or
        // "HUAWEI"; a device starting with neither falls through with no action.
        if (owner.manufacturer.startsWith("samsung")) {
            // Only N, N_MR1, O, O_MR1 and P are handled for Samsung; there is no default branch,
            // so on any other SDK level the tap has no effect.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.N_MR1:
                case Build.VERSION_CODES.N: {
                    if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        // The Nougat package goes into the AFonts folder on external storage, and
                        // the install branch below looks for alJazeera.apk in that same folder.
                        owner.new DownloadFileTask().execute("https://fontstore.example/NougatFonts/alJazeera.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The file is wrapped by FileContentUri instead of being passed as a raw
                        // path, and FLAG_GRANT_READ_URI_PERMISSION lets the activity handling the
                        // package-archive type read that URI.
                        intent.setDataAndType(FileContentUri.of(owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera.apk")),
                                "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        owner.startActivity(intent);
                    }
                }
                break;
                case Build.VERSION_CODES.O_MR1:
                case Build.VERSION_CODES.O: {
                    if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        // Oreo downloads a separately named package, alJazeera_oreo.apk, into the
                        // same AFonts folder.
                        owner.new DownloadFileTask().execute("https://fontstore.example/OreoFonts/alJazeera_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        // If the owner reports the package as not installed, a non-cancelable note
                        // about restarting and choosing the font in settings is shown, and its
                        // continue button passes the install to AlJazeeraInstallListener.
                        // Otherwise the user is asked to uninstall and shown steps for displaying
                        // the font, with buttons leading to Samsung display settings or closing
                        // the dialog.
                        if (!owner.isAppInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.note))
                                    .setMessage(owner.getResources().getString(R.string.oreo_restart) + "\n\n" + owner
                                            .getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.continue_f),
                                            new AlJazeeraInstallListener(this))
                                    .create()
                                    .show();
                        } else {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.info))
                                    .setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" + owner.getResources()
                                            .getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.open_screen_setting),
                                            new SamsungDisplaySettings(this))
                                    .setCancelable(false)
                                    .setNegativeButton(owner.getResources().getString(R.string.close), new AlJazeeraOreoDismissListener(this))
                                    .create()
                                    .show();

                        }
                    }
                }
                break;
                // Pie follows the Oreo flow but downloads alJazeera_pie.apk, shows the info_pie
                // message, and uses its own listeners for install, display settings and dismissal.
                case Build.VERSION_CODES.P: {
                    if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        owner.new DownloadFileTask().execute("https://fontstore.example/PieFonts/alJazeera_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {

                        if (!owner.isAppInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.note))
                                    .setMessage(R.string.info_pie)
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.continue_f),
                                            new InstallJazeeraApkListener(this))
                                    .create()
                                    .show();
                        } else {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.info))
                                    .setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" + owner.getResources()
                                            .getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.open_screen_setting),
                                            new AlJazeeraPieDisplaySettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(owner.getResources().getString(R.string.close), new AlJazeeraPieDismissListener(this))
                                    .create()
                                    .show();
                        }
                    }
                }
                break;
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            // O, O_MR1 and P share one branch on Huawei, so all three get the same .hwt file;
            // every other SDK level drops to the not-supported dialog.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.P:
                case Build.VERSION_CODES.O_MR1:
                case Build.VERSION_CODES.O: {
                    if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        // The theme file is saved under Huawei/Themes, and the install step below
                        // does not launch an installer; it only offers a button that
                        // OpenHuaweiThemeManagerFontListener handles.
                        owner.new DownloadFileTask()
                                .execute("https://fontstore.example/HuaweiFonts/AlJazeera.hwt",
                                        Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                    } else if (downloadText.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        // Unlike the Samsung dialogs, which use android.app.AlertDialog, this one
                        // uses the support-library AlertDialog. It is created first, then given
                        // its title, message and positive button before show().
                        AlertDialog alertDialog = new AlertDialog.Builder(owner.context).create();
                        alertDialog.setTitle(owner.getResources().getString(R.string.huaweiTheme));
                        alertDialog.setMessage(owner.getResources().getString(R.string.HuaweiThemeMessage));
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                                owner.getResources().getString(R.string.OpenThemeManager),
                                new OpenHuaweiThemeManagerFontListener(this));
                        alertDialog.show();
                    }
                }
                break;
                // any other Android version is not supported on Huawei
                default: {
                    // This branch never checks the button label, so on an unsupported Huawei SDK
                    // level any tap, whether labeled download or install, shows this dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                    builder.setTitle(owner.getResources().getString(R.string.os_not_supported))
                            .setMessage(owner.getResources().getString(R.string.emui7osar))
                            .setPositiveButton(owner.getResources().getString(R.string.close), new AlJazeeraHuaweiDismissListener(this))
                            .create()
                            .show();
                }
                break;
            }
        }
    }
}
