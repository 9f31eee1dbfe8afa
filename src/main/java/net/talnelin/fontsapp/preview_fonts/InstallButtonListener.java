/*
 * Handles a tap on a Horra screen's font button by choosing an action from the device manufacturer
 * prefix, the API level and the button's current label. The label works as state. While it equals
 * down_font, the tap starts the Horra's DownloadTask with a version-specific file URL and a target
 * folder. Once it equals install_font, the tap either shows guidance dialogs whose buttons are
 * handled by separate listener classes, or, on API 24 and 25, opens the downloaded file in the
 * package installer. All screen state is read through the Horra passed to the constructor.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class InstallButtonListener implements View.OnClickListener {
    /**
     * The Horra whose button, manufacturer string, context and download task this listener reads;
     * every dialog listener created below receives this listener rather than the Horra.
     */
    final Horra activity;

    InstallButtonListener(Horra monitor){
        this.activity = monitor;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Read once per tap. The comparisons below ignore case, and a label matching neither
        // string makes the tap do nothing.
        String d_btn = activity.downloadButton.getText().toString();
        // Prefix checks are case-sensitive, and a manufacturer matching neither prefix gets no
        // response at all.
        if (activity.manufacturer.startsWith("samsung")) {
            android.app.AlertDialog.Builder builder;
            // Only API 24 to 28 are handled for this manufacturer; any other level leaves the
            // switch without downloading or showing anything.
            switch (Build.VERSION.SDK_INT) {
                case 28:
                    if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new DownloadTask().execute("https://fonts.example/PieFonts/horra_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // If the package is not yet installed, the user is told how to continue;
                        // if it is already installed, the dialog instead offers the display
                        // settings or closing.
                        if (!activity.isAppInstalled()){
                            builder = new android.app.AlertDialog.Builder(activity.context);

                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getString(R.string.info_pie))
                                    .setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.continue_f), new HorraPieContinueListener(this));

                        }else{
                            builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new HorraPieSettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new HorraPieCloseListener(this));

                        }
                        // Both branches assign builder before this point, so the dialog shown is
                        // whichever one the install check chose.
                        builder.create().show();
                    }
                    break;
                case 26:
                case 27:
                    if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new DownloadTask().execute("https://fonts.example/OreoFonts/horra_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        if (!activity.isAppInstalled()){
                            builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.continue_f), new HorraOreoContinueListener(this));
                        }else{
                            builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new HorraOreoSettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new HorraOreoCloseListener(this));
                        }
                        builder.create().show();
                    }
                    break;
                case 24:
                case 25:
                    if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new DownloadTask().execute("https://fonts.example/NougatFonts/horra.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Below API 26 no dialog is shown: the downloaded APK is opened directly
                        // with the package-archive MIME type.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/horra.apk")),
                                "application/vnd.android.package-archive");
                        // NEW_TASK starts the receiving activity in its own task, and the read
                        // grant lets it read the data URI built by FileContentUri.of.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    }
                    break;
            }
        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            switch (Build.VERSION.SDK_INT) {
                case 26:
                case 27:
                case 28:
                    if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // For this manufacturer the download is a theme file saved into a Themes
                        // folder, instead of an APK under AFonts.
                        activity.new DownloadTask().execute("https://fonts.example/HuaweiFonts/Horra.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                    } else if (d_btn.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Installing is left to a dialog whose only button is handed to
                        // HorraThemeManagerListener.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
                        alertDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                        alertDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager),
                                new HorraThemeManagerListener(this));
                        alertDialog.show();
                    }
                    break;
                // Any other API level for this manufacturer gets an unsupported-OS dialog,
                // whatever the button label says.
                default:
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity.context);
                    alertBuilder.setTitle(activity.getResources().getString(R.string.os_not_supported));
                    alertBuilder.setMessage(activity.getResources().getString(R.string.emui7osar));
                    alertBuilder.setPositiveButton(activity.getResources().getString(R.string.close), new HorraUnsupportedCloseListener(this));
                    AlertDialog alertDialog = alertBuilder.create();
                    alertDialog.show();
                    break;
            }
        }
    }
}
