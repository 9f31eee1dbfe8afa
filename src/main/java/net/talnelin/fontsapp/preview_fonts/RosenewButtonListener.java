/*
 * Handles clicks on the Rosenew activity's main button. The button's current label decides between
 * starting a download and an install step, and the manufacturer prefix and SDK level decide which
 * file and which dialog are used. In the first manufacturer branch, Nougat downloads an APK or
 * hands it to the package installer, while Oreo and Pie download version-specific APKs or show a
 * note dialog or a settings dialog depending on isRosenewInstalled. In the second branch, Oreo
 * through Pie download a theme file or point to the theme manager; other versions get an
 * unsupported-OS dialog.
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

//  Main button onClickListener
class RosenewButtonListener implements View.OnClickListener {
    /**
     * Set once in the constructor; every click reads its button, manufacturer, context,
     * isRosenewInstalled and FontDownloadTask.
     */
    final Rosenew activity;

    RosenewButtonListener(Rosenew rosenew){
        activity=rosenew;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {

        // The label is read on each click and compared ignoring case with the download and install
        // strings; a label matching neither does nothing.
        String button_text = activity.button.getText().toString();
        // Uses startsWith, so any manufacturer string that begins with this prefix takes the
        // branch.
        if (activity.manufacturer.startsWith("samsung")) {
            switch (Build.VERSION.SDK_INT) {
                // N and N_MR1 fall through to the same handling.
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:
                    if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        // activity.new is required because FontDownloadTask is an inner class of
                        // the activity; the arguments are the URL and then the destination folder.
                        activity.new FontDownloadTask().execute("https://fonts.example/NougatFonts/rosenew.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew.apk");
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // A content URI from FileContentUri plus the read-permission grant lets
                        // the installer open the APK; NEW_TASK is needed because the intent is
                        // built with the activity's context here.
                        i.setDataAndType(FileContentUri.of(activity, file), "application/vnd.android.package-archive");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(i);
                    }
                    break;
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                    if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new FontDownloadTask().execute("https://fonts.example/OreoFonts/rosenew_oreo.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // When the package is missing, a note dialog continues the install; when
                        // it is present, the info dialog offers the settings screen instead.
                        if (!activity.isRosenewInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getResources().getString(R.string.oreo_restart) +
                                    "\n\n" + activity.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new ContinueOreoInstallListener(this));
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }
                        else{
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new OpenSettingsOreoListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new DismissOnClickListener(this));
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                    break;
                case Build.VERSION_CODES.P:
                    if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new FontDownloadTask().execute("https://fonts.example/PieFonts/rosenew_pie.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        if (!activity.isRosenewInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getString(R.string.info_pie)).setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new ContinuePieInstallListener(this));
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }
                        else{
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new OpenSettingsPieListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new DismissPieDialogListener(this));
                            android.app.AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                    break;
                // Other SDK levels on this branch ignore the click.
                default:
                    break;
            }
        }
        else if (activity.manufacturer.startsWith("HUAWEI")){
            // Oreo, Oreo MR1 and Pie share one path here, unlike the first branch.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                case Build.VERSION_CODES.P:
                    if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        activity.new FontDownloadTask().execute("https://fonts.example/HuaweiFonts/Rosenew.hwt",
                                Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                    } else if (button_text.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // The support-library AlertDialog is used here, while the first branch
                        // uses android.app.AlertDialog.
                        AlertDialog alert = new AlertDialog.Builder(activity.context).create();
                        alert.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                        alert.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                        alert.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager), new OpenHuaweiThemeManagerListener(this));
                        alert.show();
                    }
                    break;
                // Any SDK level outside Oreo through Pie, older or newer, shows the unsupported-OS
                // dialog whatever the button label.
                default:
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity.context);
                    builder2.setTitle(activity.getResources().getString(R.string.os_not_supported));
                    builder2.setMessage(activity.getResources().getString(R.string.emui7osar));
                    builder2.setPositiveButton(activity.getResources().getString(R.string.close), new DismissDialogListener2(this));
                    AlertDialog alert = builder2.create();
                    alert.show();
                    break;
            }
        }
    }
}
