/*
 * Handles clicks on the font screen's action button by choosing a download or install step from
 * three inputs: the button's current text, the device manufacturer prefix and the SDK level.
 * Download branches start the activity's DownloadTask with a source URL and a target folder.
 * Install branches either send an APK view intent or show a dialog whose buttons go to listener
 * classes that receive this host. The activity supplies all shared state: the button, the
 * manufacturer string, the context, resources and the installed check.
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
 * Handles the download / install button of Naskh two, depending on manufacturer and Android version.
 */
class DialogHost implements View.OnClickListener {
    /**
     * The owning screen. Every branch reads its button text, resources, context and installed
     * state through this reference.
     */
    final Naskh_two activity;

    DialogHost(Naskh_two naskh_two) {
        this.activity = naskh_two;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // Read once per click and compared case-insensitively with the localized download and
        // install strings; any other text matches neither branch, so the click does nothing.
        String actionButton = activity.downloadButton.getText().toString();

        // startsWith is case-sensitive, so only a lowercase "samsung" prefix or an uppercase
        // "HUAWEI" prefix is handled; for example "Samsung" falls through both checks and nothing
        // happens.
        if (activity.manufacturer.startsWith("samsung")) {

            //======== Samsung Font installation from here ======//

            // Dialogs for Android Nougat
            if (Build.VERSION.SDK_INT != 24) { // Not Nougat 7.0
                // SDK 24 goes to the final else and 25 to the 7.1 else; other levels reach the
                // Oreo and Pie checks. A level below 24 or above 28, such as 29, matches no branch
                // and the click is ignored.
                if (Build.VERSION.SDK_INT != 25) { // Not Nougat 7.1
                    // Dialogs for Android Oreo
                    if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                        if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                            // DownloadTask is built with activity.new because it is an inner class
                            // of the activity; the arguments are the APK URL and the AFonts folder
                            // on external storage.
                            activity.new DownloadTask().execute("https://talnelin.com/OreoFonts/naskhtwo_oreo.apk",
                                    Environment.getExternalStorageDirectory() + "/AFonts/");

                        } else if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                            // If the package is not installed yet, a note dialog leads into the
                            // install listener; otherwise the user sees how to enable the font in
                            // settings.
                            if (!activity.isAppInstalled()) { // Check if the app is intsalled already
                                // Confirm Samsung devices
                                android.app.AlertDialog.Builder builderInfo = new android.app.AlertDialog.Builder(activity.context);
                                builderInfo.setTitle(activity.getResources().getString(R.string.note));
                                // setCancelable(false) blocks dismissing by back press or outside
                                // touch, so the dialog closes only through its button.
                                builderInfo.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                                        .setPositiveButton(activity.getResources().getString(R.string.continue_f), new NaskhTwoInstallListener(this));

                                android.app.AlertDialog alertInfo = builderInfo.create();
                                alertInfo.show();
                            } else {
                                android.app.AlertDialog.Builder builderUninsatll = new android.app.AlertDialog.Builder(activity.context);
                                builderUninsatll.setTitle(activity.getResources().getString(R.string.info));
                                // Two buttons with separate listeners: one opens the display
                                // settings screen, the other closes the dialog.
                                builderUninsatll.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                        .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new NaskhTwoOreoDisplaySettingsListener(this)).setCancelable(false)
                                        .setNegativeButton(activity.getResources().getString(R.string.close), new NaskhTwoOreoDismissListener(this));

                                android.app.AlertDialog alertUnistall = builderUninsatll.create();
                                alertUnistall.show();
                            }
                        }
                        // Dialogs for Android Pie
                    } else if (Build.VERSION.SDK_INT == 28) {
                        if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                            // Pie downloads its own APK from a path separate from the Oreo build.
                            activity.new DownloadTask().execute("https://talnelin.com/PieFonts/naskhtwo_pie.apk",
                                    Environment.getExternalStorageDirectory() + "/AFonts/");

                        } else if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

                            // Unlike Oreo, the not-installed path here continues to
                            // UnknownSourcesListener, and the dialog text comes from the single
                            // info_pie string.
                            if (!activity.isAppInstalled()) { // Check if the app is intsalled already
                                // Confirm Samsung devices
                                android.app.AlertDialog.Builder builderInfo = new android.app.AlertDialog.Builder(activity.context);
                                builderInfo.setTitle(activity.getResources().getString(R.string.note));
                                builderInfo.setMessage(activity.getString(R.string.info_pie)).setCancelable(false)
                                        .setPositiveButton(activity.getResources().getString(R.string.continue_f), new UnknownSourcesListener(this));

                                android.app.AlertDialog alertInfo = builderInfo.create();
                                alertInfo.show();
                            } else { // the app is installed and now is the time for setting
                                android.app.AlertDialog.Builder builderUninsatll = new android.app.AlertDialog.Builder(activity.context);
                                builderUninsatll.setTitle(activity.getResources().getString(R.string.info));
                                // Same text as the Oreo installed dialog, but its buttons use
                                // OpenDisplaySettingsListener6 and DismissClickListener instead of
                                // the Oreo listeners.
                                builderUninsatll.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                        .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener6(this)).setCancelable(false)
                                        .setNegativeButton(activity.getResources().getString(R.string.close), new DismissClickListener(this));

                                android.app.AlertDialog alertUnistall = builderUninsatll.create();
                                alertUnistall.show();
                            }
                        }
                    }
                } else {
                    // Dialogs for Android AOS 7.1 version

                    if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) { // If the content is download-button

                        // The 7.1 branch downloads the same Nougat APK as 7.0; the install step
                        // below expects it at AFonts/naskhtwo.apk, which matches the URL's last
                        // segment.
                        activity.new DownloadTask().execute("https://talnelin.com/NougatFonts/naskhtwo.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // we are installing on Nougat

                        Intent workWithOiNou = new Intent(Intent.ACTION_VIEW);
                        // FileContentUri.of turns the stored file into a Uri, and the
                        // package-archive MIME type routes the view intent to the system package
                        // installer.
                        workWithOiNou.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo.apk")), "application/vnd.android.package-archive");
                        // setFlags replaces any existing flags. The read-URI grant lets the
                        // installer open the Uri, and NEW_TASK starts it in its own task.
                        workWithOiNou.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(workWithOiNou);
                    }
                }
            } else {

                // Dialogs for Android Nougat 7.0 version

                if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) { // If the content is download-button

                    // Nougat 7.0 follows the same download and install steps as 7.1.
                    activity.new DownloadTask().execute("https://talnelin.com/NougatFonts/naskhtwo.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/");

                } else if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // we are installing on Nougat

                    Intent workWithOiNou = new Intent(Intent.ACTION_VIEW);
                    // Installs from the hardcoded path, so it needs an earlier download to have
                    // written the file there.
                    workWithOiNou.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo.apk")), "application/vnd.android.package-archive");
                    workWithOiNou.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(workWithOiNou);
                }
            }


        } else if (activity.manufacturer.startsWith("HUAWEI")) {

            //======== Huawei Font installation from here ======//

            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28) {
                // Huawei gets one .hwt theme file for SDK 26 through 28, saved to Huawei/Themes,
                // with no trailing slash unlike the AFonts paths.
                if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                    activity.new DownloadTask().execute("https://talnelin.com/HuaweiFonts/Naskhtwo.hwt",
                            Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                } else if (actionButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

                    // Uses the support-library AlertDialog, creates it first and adds the button
                    // afterwards with setButton, while the Samsung branches configure the platform
                    // builder.
                    AlertDialog ThemeDialog = new AlertDialog.Builder(activity.context).create();
                    ThemeDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                    ThemeDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));

                    // Only a positive button is added; it hands control to
                    // OpenThemeManagerListener.
                    ThemeDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager), new OpenThemeManagerListener(this));

                    ThemeDialog.show();
                }
            } else { // If hand-set is not running Oreo or Pie
                // Any other SDK level shows the not-supported dialog whatever the button text, so
                // Huawei devices outside 26 through 28 never download.
                AlertDialog.Builder dialogHuawei = new AlertDialog.Builder(activity.context);
                dialogHuawei.setTitle(activity.getResources().getString(R.string.os_not_supported));
                dialogHuawei.setMessage(activity.getResources().getString(R.string.emui7osar));
                // The only button closes the dialog through DialogDismissListener.
                dialogHuawei.setPositiveButton(activity.getResources().getString(R.string.close), new DialogDismissListener(this));

                AlertDialog dialog = dialogHuawei.create();

                // The dialog is built from the support builder and shown at once; no reference to
                // it is kept.
                dialog.show();
            }
        }
    }
}
