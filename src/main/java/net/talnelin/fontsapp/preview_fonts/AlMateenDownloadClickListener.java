/*
 * Handles clicks on a font screen's download/install button and picks an action from the device
 * manufacturer prefix, the exact SDK level and the button's current label. A download label starts
 * the activity's DownloadTask with a file chosen per SDK level and a destination folder. An
 * install label either opens the package installer directly or builds a dialog whose buttons are
 * separate listener classes constructed with this listener. Dialogs are collected in osDialag and
 * shown once at the end of each manufacturer branch. A device that matches neither prefix gets no
 * response.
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

class AlMateenDownloadClickListener implements View.OnClickListener {

   /**
    * Reads downloadButton, manufacturer, context and isAppInstalled from this activity and creates
    * its DownloadTask.
    */
   final AlMateen_bold activity;

    AlMateenDownloadClickListener(AlMateen_bold activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The label is the only state consulted. It is matched with equalsIgnoreCase against the
        // down_font and install_font strings, and any other text leads to no action.
        final String btnText = activity.downloadButton.getText().toString();
        // Stays null when a branch starts a download or the installer itself, so the show calls at
        // the end skip it.
        AlertDialog osDialag = null;

        // Prefix checks are case-sensitive: this branch needs a lowercase manufacturer string and
        // the next one an uppercase string.
        if (activity.manufacturer.startsWith("samsung")) {


            // Exact SDK levels only: 24 and 25 here, 26 and 27 next, 28 last. Any other level in
            // this branch does nothing.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {


                // check that btn text is download font or
                if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    // A new inner task bound to the activity is created on every click, since an
                    // AsyncTask runs only once.
                    AlMateen_bold.DownloadTask downloadAsync = activity.new DownloadTask();
                    // The arguments are the download address and the destination folder. Each SDK
                    // range fetches its own file into the same AFonts folder.
                    downloadAsync.execute("https://downloads.example/NougatFonts/almateenbold.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                } else if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // No dialog at this level: the installer opens directly on a fixed file name
                    // in AFonts, with read access granted through the content link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold.apk")),
                            "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                }



            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                //check that btn text is download font or
                if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    AlMateen_bold.DownloadTask downloadAsync = activity.new DownloadTask();
                    downloadAsync.execute("https://downloads.example/OreoFonts/almateenbold_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                }
                //or is it install to show dialog message.
                else if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    //----------------------------------------------------------------------------------------------------------------------------------------------------------
                    //check that app is installed or not
                    if (!activity.isAppInstalled()) {
                        // Not yet installed: a note dialog whose continue button goes to
                        // AlMateenInstallListener. Already installed: an info dialog with a
                        // settings button and a close button. setCancelable(false) stops the back
                        // key from dismissing either one.
                        AlertDialog.Builder builderFontExist = new AlertDialog.Builder(activity.context);
                        builderFontExist.setTitle(activity.getResources().getString(R.string.note));
                        String displayINfo_os= activity.getResources().getString(R.string.oreo_restart);
                        // The message is two strings joined by a blank line.
                        displayINfo_os+="\n\n";
                        displayINfo_os+=activity.getResources().getString(R.string.font_inSettings);
                        builderFontExist.setMessage(displayINfo_os)
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.continue_f), new AlMateenInstallListener(this));
                        osDialag = builderFontExist.create();

                    } else {
                        //already installed
                        AlertDialog.Builder builderFontExist = new AlertDialog.Builder(activity.context);
                        builderFontExist.setTitle(activity.getResources().getString(R.string.info));
                        String displayINfo_os= activity.getResources().getString(R.string.s_uninstall);
                        displayINfo_os+="\n\n";
                        displayINfo_os+=activity.getResources().getString(R.string.steps_showFont);
                        builderFontExist.setMessage(displayINfo_os)
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new AlMateenOreoDisplaySettingsListener(this))
                                .setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close), new AlMateenOreoDismissListener(this));
                        osDialag = builderFontExist.create();
                    }
                    //----------------------------------------------------------------------------------------------------------------------------------------------------------
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                //----------------------------------------------------------------------------------------------------------------------------------------------------------
                //check that btn text is download font or
                if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    AlMateen_bold.DownloadTask downloadAsync = activity.new DownloadTask();
                    downloadAsync.execute("https://downloads.example/PieFonts/almateenbold_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                }
                //or is it install to show dialog message.
                else if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    //check that the apk is Install or not.
                    if (!activity.isAppInstalled()) {
                        // Same split as the level 26–27 case, but with a different note text and
                        // with ApkInstallClickListener, DisplaySettingsListener2 and
                        // DismissClickListener2 as the buttons.
                        AlertDialog.Builder builderFontExist = new AlertDialog.Builder(activity.context);
                        builderFontExist.setTitle(activity.getResources().getString(R.string.note));
                        builderFontExist.setMessage(activity.getString(R.string.info_pie))
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.continue_f), new ApkInstallClickListener(this));
                        osDialag = builderFontExist.create();

                    } else {
                        //already installed
                        AlertDialog.Builder builderFontExist = new AlertDialog.Builder(activity.context);
                        builderFontExist.setTitle(activity.getResources().getString(R.string.info));
                        String displayINfo_os= activity.getResources().getString(R.string.s_uninstall);
                        displayINfo_os+="\n\n";
                        displayINfo_os+=activity.getResources().getString(R.string.steps_showFont);

                        builderFontExist.setMessage(displayINfo_os)
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener2(this))
                                .setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close), new DismissClickListener2(this));
                        osDialag = builderFontExist.create();
                    }
                }
            }
            if (osDialag != null) {
                osDialag.show();
            }
        } else if (activity.manufacturer.startsWith("HUAWEI")) {

            // This branch handles levels 26 through 28 together and saves a theme file into the
            // themes folder rather than AFonts.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {


                // check that btn text is download font or
                if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    AlMateen_bold.DownloadTask downloadAsync = activity.new DownloadTask();
                    downloadAsync.execute("https://downloads.example/HuaweiFonts/Almateenbold.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");

                } else if (btnText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // The dialog is created first and filled in after create(), so its button is
                    // added with setButton rather than through a builder.
                    osDialag = new AlertDialog.Builder(activity.context).create();
                    osDialag.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                    osDialag.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                    osDialag.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager), new LaunchThemeManagerListener2(this));
                }
            } else {
                // Any other level shows a not-supported dialog whatever the label says.
                AlertDialog.Builder builderOsError = new AlertDialog.Builder(activity.context);
                builderOsError.setTitle(activity.getResources().getString(R.string.os_not_supported));
                builderOsError.setMessage(activity.getResources().getString(R.string.emui7osar));
                builderOsError.setPositiveButton(activity.getResources().getString(R.string.close), new DismissAlertListener(this));
                osDialag = builderOsError.create();

            }
            if (osDialag != null) {
                osDialag.show();
            }
        }
    }}
