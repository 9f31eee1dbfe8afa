/*
 * Routes a press of the Iphone activity's download button by device maker, Android version and the
 * button's current label. A label matching down_font starts the activity's DownloadFontTask for a
 * version-specific file, and one matching install_font starts an install path. Samsung on Nougat
 * opens the package installer directly, while Oreo and Pie first check isPackageInstalled and show
 * a dialog whose buttons hand control to other listeners built with this object. Huawei on Oreo or
 * Pie gets a theme file and a theme-manager dialog, and other Huawei versions get a not-supported
 * notice. Other makers, and Samsung on other versions, do nothing.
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

class IphoneFontClickListener implements View.OnClickListener {
    /**
     * Activity whose button, manufacturer string, context and download task the click works from;
     * the dialog listeners created below receive this listener, not the activity.
     */
    final Iphone activity;

    IphoneFontClickListener(Iphone i) {
        activity = i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        //Download or install font..

        String buttonText = activity.downloadButton.getText().toString();
        // The button label picks the action within each branch and is compared ignoring case, so a
        // label matching neither down_font nor install_font does nothing. The maker check is a
        // case-sensitive prefix test, so a manufacturer of Samsung with a capital S matches
        // neither branch.
        if (activity.manufacturer.startsWith("samsung")){

            // Only the API levels listed as cases are handled; for example API 28 (P) takes the
            // Pie branch, and any other level reaches the empty default.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:

                    if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // The download task gets the source URL and the AFonts directory on
                        // external storage as its destination; Nougat uses the plain iphone.apk
                        // build.
                        activity.new DownloadFontTask().execute("https://fonts.example/NougatFonts/iphone.apk", Environment.getExternalStorageDirectory()  + "/AFonts/");
                    }
                    else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Nougat installs without any dialog, opening the package installer on
                        // iphone.apk in AFonts through a FileContentUri Uri with read permission
                        // granted.
                        String path = Environment.getExternalStorageDirectory() + "/AFonts/iphone.apk";

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileContentUri.of(activity, new File(path)), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    }
                    break;
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:

                    if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // Oreo downloads the iphone_oreo build to the same AFonts directory, so
                        // the three Samsung versions share a folder but not a file name.
                        activity.new DownloadFontTask().execute("https://fonts.example/OreoFonts/iphone_oreo.apk", Environment.getExternalStorageDirectory()  + "/AFonts/");
                    }
                    else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // When isPackageInstalled reports false, a non-cancelable note about
                        // restarting and choosing the font in settings is shown. Its continue
                        // button passes control to UnknownSourcesInstall with this listener.
                        if (!activity.isPackageInstalled()) {
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.note));
                            alertDialogBuilder
                                    .setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new UnknownSourcesInstall(this));
                            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                        else{
                            // When isPackageInstalled reports true, the dialog tells the user to
                            // uninstall and how to show the font. It offers the display-settings
                            // screen through DisplaySettingsClickListener6 or closes through
                            // IphoneFontDismissListener.
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.info));
                            alertDialogBuilder
                                    .setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),new DisplaySettingsClickListener6(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new IphoneFontDismissListener(this));
                            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    }
                    break;
                case Build.VERSION_CODES.P:

                    if (buttonText .equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // Pie uses its own iphone_pie build but the same AFonts destination.
                        activity.new DownloadFontTask().execute("https://fonts.example/PieFonts/iphone_pie.apk", Environment.getExternalStorageDirectory()  + "/AFonts/");
                    }
                    else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Pie shows the info_pie note and hands continue to IphoneInstallListener,
                        // while its installed case uses the Iphone-specific settings and dismiss
                        // listeners rather than the Oreo ones.
                        if (!activity.isPackageInstalled()) {
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.note));
                            alertDialogBuilder
                                    .setMessage(activity.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new IphoneInstallListener(this));
                            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                        else{
                            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.info));
                            alertDialogBuilder
                                    .setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" +activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),new IphoneDisplaySettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close),new IphoneDismiss(this));
                            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    }
                    break;
                default:
                    //OS Version not Supported for this font
                    break;
            }
        }
        else if (activity.manufacturer.startsWith("HUAWEI")){

            // Oreo, Oreo MR1 and Pie share one Huawei branch, where theme files rather than APKs
            // are used.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                case Build.VERSION_CODES.P:

                    if (buttonText .equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // The .hwt theme file is downloaded into Huawei/Themes on external storage
                        // instead of AFonts.
                        activity.new DownloadFontTask().execute("https://fonts.example/HuaweiFonts/Iphone.hwt", Environment.getExternalStorageDirectory()  + "/Huawei/Themes");
                    }
                    else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Huawei dialogs use the support library AlertDialog imported at the top,
                        // unlike the fully qualified framework dialogs in the Samsung branch. This
                        // one has only a positive button, which goes to HuaweiThemeOpenListener.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
                        alertDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                        alertDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager),new HuaweiThemeOpenListener(this));
                        alertDialog.show();
                    }
                    break;
                default:
                    // Every other Huawei API level gets a not-supported dialog whatever the button
                    // label says, and its close button goes to IphoneFontDismissListener2.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.context);
                    alertDialogBuilder.setTitle(activity.getResources().getString(R.string.os_not_supported));
                    alertDialogBuilder
                            .setMessage(activity.getResources().getString(R.string.emui7osar))
                            .setPositiveButton(activity.getResources().getString(R.string.close),new IphoneFontDismissListener2(this));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    break;
            }
        }

    }
}
