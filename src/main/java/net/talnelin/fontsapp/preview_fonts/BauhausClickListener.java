/*
 * Decides what the download button of the Bauhaus activity does, based on the device manufacturer,
 * the API level and the button's current label. The label acts as state. When it matches the
 * download text, a DownloadTask of the activity fetches a package chosen per version. When it
 * matches the install text, the saved file goes to the installer, or a dialog is shown first.
 * Dialog buttons get small listener objects built with this listener, so they reach the activity
 * through it. Devices whose manufacturer matches neither prefix get only a not-supported dialog.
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

class BauhausClickListener implements View.OnClickListener {
    final Bauhaus activity;

    BauhausClickListener(Bauhaus bauhaus) {
        this.activity = bauhaus;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        AlertDialog alertDialog;
        AlertDialog.Builder alertDialogBuilder2;
        // The label is compared case-insensitively with the down_font and install_font strings.
        // Any other label makes the click do nothing in the supported branches.
        String getString = activity.downloadButton.getText().toString();
        // The prefix match is case-sensitive on the manufacturer value held by the activity. A
        // value in different case falls through to the not-supported dialog.
        if (activity.manufacturer.startsWith("samsung")) {
            // Only API levels 24 to 28 have cases. On another level, for example 29, the switch
            // has no default, so the click does nothing for this manufacturer.
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // Runs the activity's inner DownloadTask with two parameters: the package
                        // address and the AFonts folder at the root of external storage.
                        activity.new DownloadTask()
                                .execute(
                                        "https://fonts.example/NougatFonts/bauhaus.apk",
                                        Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // On 7.x the saved APK goes straight to the installer with no dialog
                        // first, unlike the 8.x and 9 branches.
                        Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
                        installAppIntent.setDataAndType(FileContentUri.of(activity, 
                                new File(Environment.getExternalStorageDirectory() + "/AFonts/bauhaus.apk")),
                                "application/vnd.android.package-archive");
                        // NEW_TASK gives the installer its own task, and the read grant lets it
                        // open the content Uri built for the file.
                        installAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(installAppIntent);
                    }
                    break;
                case 26:
                case 27:
                    if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new DownloadTask()
                                .execute(
                                        "https://fonts.example/OreoFonts/bauhaus_oreo.apk",
                                        Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // isFontInstalled picks the dialog. When false, the note built from
                        // oreo_restart and font_inSettings continues to InstallBauhausApkListener.
                        // When true, the s_uninstall and steps_showFont text offers a
                        // display-settings button and a close button.
                        if (!activity.isFontInstalled()) {
                            alertDialogBuilder2 = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder2.setTitle(activity.getResources().getString(R.string.note));
                            // setCancelable(false) blocks closing by back press or outside touch,
                            // so a button must be chosen.
                            alertDialogBuilder2.setMessage(activity.getResources().getString(R.string.oreo_restart)+"\n\n"+activity.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new InstallBauhausApkListener(this));
                        } else {
                            alertDialogBuilder2 = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder2.setTitle(activity.getResources().getString(R.string.info));
                            alertDialogBuilder2.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener10(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new BauhausDismissDialogListener(this));
                        }
                        // Each branch above leaves a configured builder, so one create-and-show
                        // serves both cases.
                        alertDialog = alertDialogBuilder2.create();
                        alertDialog.show();
                    }
                    break;
                case 28:
                    if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // Same flow as the 8.x case, but with the 9 package, the info_pie note and
                        // a separate set of button listeners.
                        activity.new DownloadTask().execute("https://fonts.example/PieFonts/bauhaus_pie.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        if (!activity.isFontInstalled()) {
                            alertDialogBuilder2 = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder2.setTitle(activity.getResources().getString(R.string.note));
                            alertDialogBuilder2.setMessage(activity.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new BauhausInstallListener(this));
                        } else {
                            alertDialogBuilder2 = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder2.setTitle(activity.getResources().getString(R.string.info));
                            alertDialogBuilder2.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new BauhausPieDisplaySettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new BauhausPieDismissListener(this));

                        }
                        alertDialog = alertDialogBuilder2.create();
                        alertDialog.show();
                    }
                    break;
            }

        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            // This manufacturer branch has no API-level switch. Downloads fetch a .hwt theme file
            // into a Themes folder instead of an APK.
            if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                activity.new DownloadTask()
                        .execute(
                                "https://fonts.example/HuaweiFonts/Bauhaus.hwt",
                                Environment.getExternalStorageDirectory() + "/Huawei/Themes");
            } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                // Uses the support-library AlertDialog, created first and then filled through
                // setters. It has one positive button handled by BauhausOpenThemeManagerListener
                // and stays cancelable.
                android.support.v7.app.AlertDialog huaweiDialog = new android.support.v7.app.AlertDialog.Builder(activity.context).create();
                huaweiDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                huaweiDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                huaweiDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager), new BauhausOpenThemeManagerListener(this));
                huaweiDialog.show();
            }
        } else {
            // Built on the activity itself rather than activity.context, and left cancelable. It
            // has a single close button.
            alertDialogBuilder2 = new AlertDialog.Builder(activity);
            alertDialogBuilder2.setTitle(activity.getResources().getString(R.string.os_not_supported));
            alertDialogBuilder2.setMessage(activity.getResources().getString(R.string.emui7osen))
                    .setPositiveButton(activity.getResources().getString(R.string.close), new BauhausNotSupportedDismissListener(this));
            alertDialog = alertDialogBuilder2.create();
            alertDialog.show();
        }

    }
}
