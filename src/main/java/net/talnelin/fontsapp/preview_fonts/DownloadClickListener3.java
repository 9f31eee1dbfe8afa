/*
 * Handles clicks on the AlMothnna font button. The button's current label decides whether a click
 * starts a download or runs the install step. The device maker and Android SDK level then decide
 * which package URL, save folder and dialog are used. Samsung devices on SDK 24 to 28 fetch an
 * SDK-specific package into AFonts on external storage, and Huawei devices on SDK 26 to 28 fetch a
 * theme file into Huawei/Themes. Install steps either start the package installer directly or show
 * dialogs whose button listeners are handed this listener instead of the activity.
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

class DownloadClickListener3 implements View.OnClickListener {
    /**
     * The activity supplies the button, maker string, context, resources and download task used in
     * every branch; the dialog listeners created below receive this object to get back to it.
     */
    final AlMothnna almothnnaActivity;

    DownloadClickListener3(AlMothnna almothnnaActivity) {
        this.almothnnaActivity = almothnnaActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // The label is read once per click and compared case-insensitively with the down_font and
        // install_font strings; a label matching neither leaves every branch below doing nothing.
        String clickButtonText = almothnnaActivity.downloadButton.getText().toString();

        // Both maker checks are case-sensitive prefix tests, lower case "samsung" here and upper
        // case "HUAWEI" below. A maker string such as "Samsung", or any other maker, gets no
        // response at all.
        if (almothnnaActivity.manufacturer.startsWith("samsung")) {
            int returnSdkVersion = Build.VERSION.SDK_INT;
            // Only SDK 24 to 28 have cases here and there is no default, so a Samsung device on
            // any other level ignores the click silently.
            switch (returnSdkVersion) {

                case 24:
                case 25:

                    if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.down_font))) {

                        // The task gets the URL and a target folder. The install branch for SDK 24
                        // and 25 opens AFonts/almothnna.apk, so the downloaded file must end up
                        // under that name.
                        almothnnaActivity.new FontDownloadTask().execute("https://fontstore.example/NougatFonts/almothnna.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.install_font))) {

                        Intent ii = new Intent(Intent.ACTION_VIEW);
                        // The file is turned into a URI by FileContentUri.of, and the APK MIME
                        // type routes the intent to the package installer. The read-grant flag
                        // lets the installer open that URI, and NEW_TASK starts it as its own
                        // task.
                        ii.setDataAndType(FileContentUri.of(almothnnaActivity, new File(Environment.getExternalStorageDirectory() + "/AFonts/almothnna.apk")), "application/vnd.android.package-archive");
                        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        almothnnaActivity.startActivity(ii);

                    }

                    break;
                case 26:
                case 27:

                    if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.down_font))) {

                        almothnnaActivity.new FontDownloadTask().execute("https://fontstore.example/OreoFonts/almothnna_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.install_font))) {

                        // check if font installed
                        if (almothnnaActivity.isAppInstalled()) {

                            // The installed case gets a dialog that cannot be cancelled, so the
                            // user must choose either the display-settings button or the close
                            // button.
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(almothnnaActivity.context);
                            builder.setTitle(almothnnaActivity.getResources().getString(R.string.info));
                            builder.setMessage(almothnnaActivity.getResources().getString(R.string.s_uninstall) + "\n\n" +
                                    almothnnaActivity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(almothnnaActivity.getResources().getString(R.string.open_screen_setting), new AlMothnnaDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(almothnnaActivity.getResources().getString(R.string.close), new AlMothnnaDismissListener(this));
                            android.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        } else {

                            // The not-installed case has one button only and cannot be cancelled,
                            // so continuing through AlMothnnaInstallListener is the only way to
                            // close it.
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(almothnnaActivity.context);
                            builder.setTitle(almothnnaActivity.getResources().getString(R.string.note));
                            builder.setMessage(almothnnaActivity.getResources().getString(R.string.oreo_restart) + "\n\n" +
                                    almothnnaActivity.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(almothnnaActivity.getResources().getString(R.string.continue_f), new AlMothnnaInstallListener(this));
                            android.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        }
                    }

                    break;
                // SDK 28 follows the Oreo flow with a Pie package name and Pie-specific listeners.
                // Its not-installed dialog shows info_pie and continues through
                // UnknownSourcesInstallListener2.
                case 28:
                    if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.down_font))) {

                        almothnnaActivity.new FontDownloadTask().execute("https://fontstore.example/PieFonts/almothnna_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                    } else if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.install_font))) {

                        if (almothnnaActivity.isAppInstalled()) {

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(almothnnaActivity.context);
                            builder.setTitle(almothnnaActivity.getResources().getString(R.string.info));
                            builder.setMessage(almothnnaActivity.getResources().getString(R.string.s_uninstall) + "\n\n" +
                                    almothnnaActivity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(almothnnaActivity.getResources().getString(R.string.open_screen_setting), new AlMothnnaPieDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(almothnnaActivity.getResources().getString(R.string.close), new AlMothnnaPieDismissListener(this));
                            android.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } else {

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(almothnnaActivity.context);
                            builder.setTitle(almothnnaActivity.getResources().getString(R.string.note));
                            builder.setMessage(almothnnaActivity.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(almothnnaActivity.getResources().getString(R.string.continue_f), new UnknownSourcesInstallListener2(this));
                            android.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();

                        }
                    }

                    break;
            }

        } else if (almothnnaActivity.manufacturer.startsWith("HUAWEI")) {

            int returnSdkVersion = Build.VERSION.SDK_INT;
            switch (returnSdkVersion) {

                // The three Huawei levels share one path, and every other level falls to the
                // unsupported dialog in the default case.
                case 26:
                case 27:
                case 28:

                    if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.down_font))) {

                        almothnnaActivity.new FontDownloadTask().execute("https://fontstore.example/HuaweiFonts/Almothnna.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");

                    } else if (clickButtonText.equalsIgnoreCase(almothnnaActivity.getResources().getString(R.string.install_font))) {

                        // show message to open the Huawei Theme Manager, to apply the downloaded theme.
                        AlertDialog.Builder builder = new AlertDialog.Builder(almothnnaActivity.context);
                        // Unlike the Samsung dialogs, this one uses the support-library
                        // AlertDialog. It is created first, and its title, message and single
                        // positive button are then set on the dialog itself.
                        AlertDialog Dialog = builder.create();

                        Dialog.setTitle(almothnnaActivity.getResources().getString(R.string.huaweiTheme));
                        Dialog.setMessage(almothnnaActivity.getResources().getString(R.string.HuaweiThemeMessage));
                        Dialog.setButton(DialogInterface.BUTTON_POSITIVE, almothnnaActivity.getResources().getString(R.string.OpenThemeManager), new ThemeManagerLaunchListener3(this));
                        Dialog.show();

                    }

                    break;

                // Any other Huawei SDK level shows the not-supported dialog whatever the button
                // label is, so even a download click is refused here.
                default:

                    AlertDialog.Builder builder = new AlertDialog.Builder(almothnnaActivity.context);
                    builder.setTitle(almothnnaActivity.getResources().getString(R.string.os_not_supported));
                    builder.setMessage(almothnnaActivity.getResources().getString(R.string.emui7osar));
                    builder.setPositiveButton(almothnnaActivity.getResources().getString(R.string.close), new AlMothnnaUnsupportedDismissListener(this));
                    AlertDialog Dialog2 = builder.create();
                    Dialog2.show();

                    break;
            }
        }

    }
}
