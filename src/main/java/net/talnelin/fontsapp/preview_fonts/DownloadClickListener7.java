/*
 * Handles taps on the font screen's download/install button by branching on the device
 * manufacturer, then the Android API level, then the button's current label. A "download" label
 * starts the host's DownloadTask with a build-specific file URL and a target folder on external
 * storage. An "install" label either shows a dialog whose buttons hand off to other listeners, or
 * launches the package installer directly. Samsung is handled on API 24–28 and Huawei on API
 * 26–28, with an "OS not supported" dialog for other Huawei levels. Every other manufacturer, API
 * level or label does nothing.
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

class DownloadClickListener7 implements View.OnClickListener {
    /**
     * Activity that supplies the button, manufacturer string, context, resources,
     * isPackageInstalled and DownloadTask; the dialog listeners created below receive this
     * listener rather than the activity, and reach the activity through it.
     */
    final Alyaquta host;

    DownloadClickListener7(Alyaquta alyaquta) {
        host = alyaquta;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // The label is read once per tap and compared case-insensitively with the down_font and
        // install_font strings, so the button's text is the only state that selects between
        // downloading and installing.
        String text = host.downloadButton.getText().toString();

        // startsWith is case-sensitive, so the manufacturer value must begin with exactly
        // "samsung" or "HUAWEI" for either branch to run.
        if (host.manufacturer.startsWith("samsung")) {
            // Only levels 24 to 28 have cases; on any other Samsung level the switch matches
            // nothing and the tap is ignored.
            switch (Build.VERSION.SDK_INT) {
                case 28:
                    if (text.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                        // DownloadTask is an inner class of the host, hence host.new; it receives
                        // the file URL and the AFonts folder on external storage as its two
                        // arguments.
                        host.new DownloadTask().execute("https://talnelin.com/PieFonts/alyaquta_pie.apk"
                                , Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (text.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {

                        // If the package is not yet installed, a note dialog leads to
                        // AlyaquttaInstallListener; otherwise an info dialog offers display
                        // settings or close.
                        if (!host.isPackageInstalled()) {
                            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(host.context);
                            alertDialog.setTitle(host.getResources().getString(R.string.note));

                            // setCancelable(false) keeps the dialog open until its only button is
                            // pressed, so back or an outside tap cannot skip the continue step.
                            alertDialog
                                    .setMessage(host.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(host.getResources().getString(R.string.continue_f), new AlyaquttaInstallListener(this));

                            android.app.AlertDialog alert11 = alertDialog.create();
                            alert11.show();
                        } else {
                            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(host.context);
                            alertDialog.setTitle(host.getResources().getString(R.string.info));
                            // Two strings joined by a blank line, for example "uninstall
                            // text\n\nsteps text", form the message for an already installed
                            // package.
                            String message = host.getResources().getString(R.string.s_uninstall) +
                                    "\n\n" + host.getResources().getString(R.string.steps_showFont);
                            alertDialog
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(host.getResources().getString(R.string.open_screen_setting)
                                            , new OreoDisplaySettings(this))
                                    .setCancelable(false).setNegativeButton(host.getResources().getString(R.string.close),
                                    new DownloadDismissListener7(this));
                            android.app.AlertDialog alert11 = alertDialog.create();
                            alert11.show();
                        }
                    }
                    break;

                // API 26 and 27 share one branch: same download folder, a different file, and an
                // unknown-sources continue listener instead of the Pie one.
                case 26:
                case 27:
                    if (text.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                        host.new DownloadTask().execute("https://talnelin.com/OreoFonts/alyaquta_oreo.apk"
                                , Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (text.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {

                        if (!host.isPackageInstalled()) {
                            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(host.context);
                            alertDialog.setTitle(host.getResources().getString(R.string.note));

                            // The not-installed note combines the restart hint and the settings
                            // hint, again separated by a blank line.
                            String message = host.getResources().getString(R.string.oreo_restart) + "\n\n" +
                                    host.getResources().getString(R.string.font_inSettings);
                            alertDialog
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(host.getResources().getString(R.string.continue_f), new UnknownSourcesClickListener2(this));

                            android.app.AlertDialog alert11 = alertDialog.create();
                            alert11.show();
                        } else {
                            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(host.context);
                            alertDialog.setTitle(host.getResources().getString(R.string.info));
                            String message = host.getResources().getString(R.string.s_uninstall) + "\n\n" +
                                    host.getResources().getString(R.string.steps_showFont);
                            alertDialog
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(host.getResources().getString(R.string.open_screen_setting)
                                            , new OpenScreenSettingOreoListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(host.getResources().getString(R.string.close), new AlyaqutaDismissListener(this));
                            android.app.AlertDialog alert11 = alertDialog.create();
                            alert11.show();

                        }
                    }
                    break;

                case 24:
                case 25:
                    // On API 24 and 25 the install label skips the dialogs and the
                    // isPackageInstalled check and opens the installer immediately.
                    if (text.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                        host.new DownloadTask().execute("https://talnelin.com/NougatFonts/alyaquta.apk"
                                , Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (text.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                                "alyaquta.apk");
                        // FileContentUri.of turns the file into a content Uri for the host; the
                        // package-archive MIME type routes the view intent to the package
                        // installer.
                        intent.setDataAndType(FileContentUri.of(host, file), "application/vnd.android.package-archive");
                        // The read-permission grant lets the installer open that content Uri, and
                        // setFlags replaces any flags already on the intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        host.startActivity(intent);

                    }
                    break;

            }
        } else if (host.manufacturer.startsWith("HUAWEI")) {
            int apiLevel = Build.VERSION.SDK_INT;
            // Only API 26, 27 and 28 are handled on Huawei; every other level falls to the
            // unsupported dialog below.
            if (apiLevel == Build.VERSION_CODES.O
                    || apiLevel == Build.VERSION_CODES.O_MR1
                    || apiLevel == Build.VERSION_CODES.P) {

                if (text.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    // The theme file goes to Huawei/Themes instead of AFonts, and only the
                    // download side of this branch touches storage.
                    host.new DownloadTask().execute("https://talnelin.com/HuaweiFonts/Alyaquta.hwt"
                            , Environment.getExternalStorageDirectory() + "/Huawei/Themes");

                } else if (text.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {

                    // This branch uses the support-library AlertDialog, and the button is attached
                    // to the created dialog with setButton rather than through a builder.
                    android.support.v7.app.AlertDialog dialog = new AlertDialog.Builder(host.context).create();
                    dialog.setTitle(host.getResources().getString(R.string.huaweiTheme));
                    dialog.setMessage(host.getResources().getString(R.string.HuaweiThemeMessage));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, host.getResources().getString(R.string.OpenThemeManager),
                            new AlyaqutaHuaweiThemeListener(this));
                    dialog.show();
                }

            } else {
                // This builder never calls setCancelable(false), so unlike the Samsung dialogs it
                // can be dismissed with back as well as with its close button.
                AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                builder.setTitle(host.getResources().getString(R.string.os_not_supported));
                String message = host.getResources().getString(R.string.emui7osar);
                builder.setMessage(message).setPositiveButton
                        (host.getResources().getString(R.string.close), new AlyaqutaDismissListener3(this));
                AlertDialog alertDialog2 = builder.create();
                alertDialog2.show();
            }
        }
    }
}
