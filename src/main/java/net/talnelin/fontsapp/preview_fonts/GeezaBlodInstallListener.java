/*
 * Routes taps on the GeezaBlod screen's install button according to the manufacturer string stored
 * on the activity, Build.VERSION.SDK_INT and the text currently on the button. For Samsung at API
 * 24–28, a download label hands a version-specific URL to the activity's DownloadFontTask. An
 * install label either launches the package installer on a local APK (API 24–25) or shows a dialog
 * that depends on isAppInstalled and whose buttons are listeners constructed with this object (API
 * 26–28). For Huawei at API 26–28, the labels trigger a theme download or a theme-manager dialog.
 * Any other Huawei API level shows an unsupported-OS dialog.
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

/**
 *
 * This class listen on install button.
 *
 * <p>
 *     {@link #onClick(View)} : when install button clicked
 * </p>
 */

class GeezaBlodInstallListener implements View.OnClickListener {

    /**
     * Final and package-visible; the dialog listeners created in onClick receive this object and
     * so can reach the activity through it.
     */
    final GeezaBlod activity;

    /**
     * Keeps the given activity for every later click; a null argument is not checked and would
     * throw when onClick reads the download button.
     */
    GeezaBlodInstallListener(GeezaBlod activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // Text on the button picks the step, matched without regard to case against down_font and
        // install_font; any other text leaves every branch below without effect.
        String tb = activity.downloadButton.getText().toString();
        // Only the Huawei branch reads this; each Samsung version case builds its own URL.
        String HuaweiUrlFont = "https://fontstore.example/HuaweiFonts/Geezabold.hwt";

        // Both manufacturer tests are case-sensitive prefix checks, so "samsung" and "HUAWEI" must
        // appear exactly; devices matching neither get no response to the click.
        if (activity.manufacturer.startsWith("samsung")) {

            int sdk_api = Build.VERSION.SDK_INT;
            // Cases exist only for API 24 through 28; on a Samsung device at, say, API 23 or 29,
            // control reaches default and the tap is ignored.
            switch (sdk_api) {
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:

                    if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                        String OreoCacheUrl = "https://fontstore.example/OreoFonts/geezabold_oreo.apk";
                        // DownloadFontTask is an inner class of the activity, hence activity.new;
                        // its arguments are the Oreo URL and the AFonts directory under external
                        // storage.
                        activity.new DownloadFontTask().execute(OreoCacheUrl, Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Without the app, the user sees a note that cannot be dismissed and whose
                        // only button continues the Oreo flow; with it, an info dialog offers the
                        // screen-settings or close listeners.
                        if( !activity.isAppInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getResources().getString(R.string.oreo_restart)+"\n\n"+
                                    activity.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)

                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new GeezaBlodOreoContinueListener(this));

                            android.app.AlertDialog alert = builder.create();
                            alert.show();

                        } else {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall)+
                                    "\n\n"+activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new GeezaBlodOreoScreenSettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new GeezaBlodOreoCloseListener(this));
                            android.app.AlertDialog alert = builder.create();
                            alert.show();

                        }
                    }
                    break;
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:

                    if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                        String NougatCacheUrl = "https://fontstore.example/NougatFonts/geezabold.apk";
                        activity.new DownloadFontTask().execute(NougatCacheUrl, Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

                        // Opens the system installer on AFonts/geezabold.apk, whose name matches
                        // the last segment of the Nougat URL; FileContentUri.of converts the File
                        // into the Uri the installer receives.
                        Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold.apk")),
                                        "application/vnd.android.package-archive");
                        // Read permission on the Uri is granted to the installer, and the new-task
                        // flag lets the activity start it as a separate task.
                        promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        activity.startActivity(promptInstall);
                    }

                    break;
                case Build.VERSION_CODES.P:

                    if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                        String PieCacheUrl = "https://fontstore.example/PieFonts/geezabold_pie.apk";
                        activity.new DownloadFontTask().execute(PieCacheUrl, Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

                        // Mirrors the Oreo branch, but the note shown when the app is missing
                        // carries only info_pie and continues through the Pie listener.
                        if(!activity.isAppInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getString(R.string.info_pie))
                                    .setCancelable(false)

                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new GeezaBlodPieContinueListener(this));

                            android.app.AlertDialog alert = builder.create();
                            alert.show();

                        } else {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall)+
                                    "\n\n"+activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new GeezaBlodPieScreenSettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new GeezaBlodPieCloseListener(this));
                            android.app.AlertDialog alert = builder.create();
                            alert.show();

                        }

                    }

                    break;

                default:
                    break;
            }

        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            int sdk_api = Build.VERSION.SDK_INT;
            switch (sdk_api) {
                // API 26, 27 and 28 share one Huawei case; the download goes to the Huawei/Themes
                // folder with the theme URL set at the top.
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                case Build.VERSION_CODES.P:
                    if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                        activity.new DownloadFontTask().execute(HuaweiUrlFont, Environment.getExternalStorageDirectory() + "/Huawei/Themes" );

                    } else if (tb.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

                        // Built from the support-library AlertDialog with a single positive
                        // button, whereas the Samsung dialogs come from android.app; setCancelable
                        // is never called, so the dialog stays cancelable by default.
                        AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                        dialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                        dialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE ,activity.getResources().getString(R.string.OpenThemeManager), new GeezaBlodOpenThemeManagerListener(this) );
                        dialog.show();

                    }
                    break;

                // Every Huawei API level outside 26–28, for example 25, shows the unsupported-OS
                // dialog regardless of the button text.
                default:

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    builder.setTitle(activity.getResources().getString(R.string.os_not_supported));
                    builder.setMessage(activity.getResources().getString(R.string.emui7osar));
                    builder.setPositiveButton(activity.getResources().getString(R.string.close), new GeezaBlodUnsupportedCloseListener(this) );
                    AlertDialog alert = builder.create();
                    alert.show();

                    break;
            }

        }

    }


}
