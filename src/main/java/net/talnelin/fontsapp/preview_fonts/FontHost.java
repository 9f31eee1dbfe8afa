/*
 * Handles the font button on the Alarabiya screen by choosing an action from the device maker, the
 * Android SDK level and the button's current label. A "download" label starts the host's
 * DownloadTask with a source URL and a target folder for that platform. An "install" label either
 * starts the package installer directly or opens a dialog whose buttons are handled by small
 * listener classes. Each of those listeners is given this object so it can reach the host
 * activity. Devices from other makers, and Samsung devices on SDK levels other than 24 to 28, get
 * no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

/**
 * Holds the activity that owns the download button, its DownloadTask, the install check and the
 * dialog context.
 */
class FontHost implements View.OnClickListener {
    final Alarabiya host;

    FontHost(Alarabiya alarabiya) {
        host = alarabiya;
    }

    /**
     * The label is compared case-insensitively with the down_font and install_font strings. If it
     * matches neither, no branch runs. The maker test uses startsWith and is case-sensitive, so it
     * needs the exact prefixes "samsung" and "HUAWEI".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        //////////////////////////////////// variables /////////////////////////////////////
        String downloadOrInstall = host.downloadButton.getText().toString();
        AsyncTask Act;
        String[] inputs;
        AlertDialog.Builder alertDialogBuilder;
        AlertDialog alertDialog;
        //////////////////////////////////////////// Samsung ///////////////////////////////////////////
        if (host.manufacturer.startsWith("samsung")) {
            //////////////////////////////////// Nougat/Oreo/PIE /////////////////////////////////////////////////
            switch (android.os.Build.VERSION.SDK_INT) {
                // SDK 24 and 25 are Nougat. The Samsung switch has no default case, so any SDK
                // level not listed falls through without doing anything.
                case 24:
                case 25:
                    // Download font on Android Nougat
                    if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                        // DownloadTask takes two inputs: index 0 is the file URL and index 1 is
                        // the folder it is saved to.
                        Act = host.new DownloadTask();
                        inputs = new String[]{"https://fontstore.example/NougatFonts/alarabiya.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                        Act.execute(inputs);
                        // Install font on Android Nougat
                    } else if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // This path has to match what the download wrote: the AFonts folder plus
                        // the last segment of the Nougat URL.
                        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "alarabiya.apk");
                        intent.setDataAndType(FileContentUri.of(host, file), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        host.startActivity(intent);
                    }
                    break;
                // Oreo (8.0 and 8.1) uses its own apk build and shows a dialog before installing.
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                    // Download font on Android Oreo
                    if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                        Act = host.new DownloadTask();
                        inputs = new String[]{"https://fontstore.example/OreoFonts/alarabiya_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                        Act.execute(inputs);
                        // Install font on Android Oreo
                    } else if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                        // If the font package is missing, the user gets a restart note and
                        // continues to the unknown-sources handler. If it is already present, the
                        // user is told how to uninstall it or show it, and can open display
                        // settings.
                        if (!host.isPackageInstalled()) {
                            alertDialogBuilder = new AlertDialog.Builder(host.context);
                            alertDialogBuilder.setTitle(host.getResources().getString(R.string.note));
                            alertDialogBuilder
                                    .setMessage(host.getResources().getString(R.string.oreo_restart) + "\n\n" + host.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(host.getResources().getString(R.string.continue_f),
                                            new UnknownSourcesSettingsListener2(this));
                        } else {
                            alertDialogBuilder = new AlertDialog.Builder(host.context);
                            alertDialogBuilder.setTitle(host.getResources().getString(R.string.info));
                            alertDialogBuilder
                                    .setMessage(host.getResources().getString(R.string.s_uninstall) + "\n\n" + host.getResources().getString(R.string.steps_showFont))
                                    .setPositiveButton(host.getResources().getString(R.string.open_screen_setting),
                                            new DisplaySettingsClickListener4(this))
                                    .setCancelable(false)
                                    .setNegativeButton(host.getResources().getString(R.string.close), new DismissDialogListenerThree(this));
                        }
                        // setCancelable(false) above means the dialog closes only through its
                        // buttons.
                        alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                    break;
                // On Pie the flow matches Oreo but with the Pie apk, the info_pie message and
                // Pie-specific listeners.
                case Build.VERSION_CODES.P:
                    // Download font on Android P
                    if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                        Act = host.new DownloadTask();
                        inputs = new String[]{"https://fontstore.example/PieFonts/alarabiya_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                        Act.execute(inputs);
                        // Install font on Android P
                    } else if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                        // This is the same installed-or-not split as on Oreo, and it picks which
                        // dialog the user sees.
                        if (!host.isPackageInstalled()) {
                            alertDialogBuilder = new AlertDialog.Builder(host.context);
                            alertDialogBuilder.setTitle(host.getResources().getString(R.string.note));
                            alertDialogBuilder
                                    .setMessage(host.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(host.getResources().getString(R.string.continue_f),
                                            new UnknownSourcesSettingsListener3(this));
                        } else {
                            alertDialogBuilder = new AlertDialog.Builder(host.context);
                            alertDialogBuilder.setTitle(host.getResources().getString(R.string.info));
                            alertDialogBuilder
                                    .setMessage(host.getResources().getString(R.string.s_uninstall) + "\n\n" + host.getResources().getString(R.string.steps_showFont))
                                    .setPositiveButton(host.getResources().getString(R.string.open_screen_setting),
                                            new DisplaySettingsListener5(this))
                                    .setCancelable(false)
                                    .setNegativeButton(host.getResources().getString(R.string.close), new FontDismissListener(this));
                        }
                        alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                    break;
            }
        } // End check Samsung
        //////////////////////////////////////////// Huawei ///////////////////////////////////////////
        else if (host.manufacturer.startsWith("HUAWEI")) {
            // Huawei Theme Manager
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)) {
                // Huawei Download: 8.0/8.1/9.0
                if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    // Huawei fonts are .hwt theme files saved to Huawei/Themes, not apk packages
                    // in AFonts.
                    Act = host.new DownloadTask();
                    inputs = new String[]{"https://fontstore.example/HuaweiFonts/Alarabiya.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes"};
                    Act.execute(inputs);
                    // Huawei Install: 8.0/8.1/9.0
                } else if (downloadOrInstall.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    // Installing here means sending the user to the Huawei theme manager; the
                    // dialog has a single positive button and no negative button.
                    alertDialog = new AlertDialog.Builder(host).create();
                    alertDialog.setTitle(host.getResources().getString(R.string.huaweiTheme));
                    alertDialog.setMessage(host.getResources().getString(R.string.HuaweiThemeMessage));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                            host.getResources().getString(R.string.OpenThemeManager),
                            new LaunchThemeManagerListener(this));
                    alertDialog.show();
                }
            } else {
                // Huawei devices below Oreo or above Pie get an "OS not supported" dialog whose
                // only button closes it.
                alertDialogBuilder = new AlertDialog.Builder(host);
                alertDialogBuilder.setTitle(host.getResources().getString(R.string.os_not_supported));
                alertDialogBuilder
                        .setMessage(host.getResources().getString(R.string.emui7osar))
                        .setPositiveButton(host.getResources().getString(R.string.close), new UnsupportedOsDismissListener(this));
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } // End Huawei
    }
}
