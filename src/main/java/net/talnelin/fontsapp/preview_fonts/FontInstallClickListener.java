/*
 * Handles taps on the host screen's download button by picking, from the device manufacturer and
 * Android API level, whether to start the host's DownloadTask for a font package or to begin
 * installing it. The button's current label picks the action: a label matching down_font starts a
 * download into external storage, and one matching install_font launches the package installer or
 * shows a guidance dialog. Dialog buttons are handled by separate listener classes that are each
 * given this listener. A label matching neither string, or a manufacturer and API level outside
 * the tested branches, leads to no action.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class FontInstallClickListener implements android.view.View.OnClickListener {

    /**
     * Screen whose button, manufacturer string, context, resources and DownloadTask are read on
     * every click; it is only assigned in the constructor.
     */
    final AljazeerawithBauhaus host;

    FontInstallClickListener(AljazeerawithBauhaus host) {
        this.host = host;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // The label is read once per click and compared case-insensitively with resource strings,
        // so the button text alone decides between downloading and installing.
        String string = host.downloadButton.getText().toString();
        // Flag used only in the API 24/25 branch; it becomes 1 only when the label matches
        // install_font, which triggers the installer intent below.
        int i = 0;
        // Both manufacturer checks are case-sensitive prefix matches; a manufacturer that starts
        // with neither prefix falls through every branch and nothing happens.
        if (!host.manufacturer.startsWith("samsung")) {
            if (host.manufacturer.startsWith("HUAWEI")) {
                // This branch accepts only API 26, 27 and 28; any lower or higher level shows the
                // not-supported dialog and returns before the label is examined.
                if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O
                        && android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O_MR1
                        && android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.P) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                    builder.setTitle(host.getResources().getString(R.string.os_not_supported));
                    builder.setMessage(host.getResources().getString(R.string.emui7osar));
                    builder.setPositiveButton(host.getResources().getString(R.string.close), new UnsupportedOsCloseListener(this));
                    AlertDialog create = builder.create();
                    create.show();
                    return;
                }
                if (string.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    // DownloadTask receives two strings, the source address and the target
                    // directory under external storage.
                    host.new DownloadTask().execute(new String[]{"https://downloads.example/HuaweiFonts/Aljazeera_bauhaus.hwt", android.os.Environment.getExternalStorageDirectory() + "/Huawei/Themes"});
                } else if (string.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    // Nothing is installed directly here; the dialog only offers a button whose
                    // listener handles opening the theme manager.
                    AlertDialog create2 = new AlertDialog.Builder(host.context).create();
                    create2.setTitle(host.getResources().getString(R.string.huaweiTheme));
                    create2.setMessage(host.getResources().getString(R.string.HuaweiThemeMessage));
                    create2.setButton(AlertDialog.BUTTON_POSITIVE, host.getResources().getString(R.string.OpenThemeManager), new HuaweiOpenThemeManagerListener(this));
                    create2.show();
                }
            }
        } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N_MR1) {
            // On API 24 and 25 the install label opens the downloaded package file itself rather
            // than showing a guidance dialog.
            if (string.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                host.new DownloadTask().execute(new String[]{"https://downloads.example/NougatFonts/aljazeera_bauhaus.apk", android.os.Environment.getExternalStorageDirectory() + "/AFonts/"});
            } else if (string.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                i = 1;
            }
            // Because the flag is checked after the label tests, a download click leaves it at 0
            // and never reaches the installer.
            if (i != 0) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(FileContentUri.of(host, new File(android.os.Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus.apk")), "application/vnd.android.package-archive");
                // NEW_TASK starts the installer as its own task, and the read grant lets it open
                // the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                host.startActivity(intent);
            }
        } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1) {
            // The builder is assigned and shown only inside the install branch, so a download
            // click never reaches a dialog.
            android.app.AlertDialog.Builder builder;
            if (string.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                host.new DownloadTask().execute(new String[]{"https://downloads.example/OreoFonts/aljazeera_bauhaus_oreo.apk", android.os.Environment.getExternalStorageDirectory() + "/AFonts/"});
            } else if (string.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                // isAppInstalled picks between a non-cancelable first-install note with a continue
                // button and an already-installed message offering display settings or close.
                if (!host.isAppInstalled()) {
                    builder = new android.app.AlertDialog.Builder(host.context);
                    builder.setTitle(host.getResources().getString(R.string.note));
                    builder.setMessage((host.getResources().getString(R.string.oreo_restart) + "\n\n") + host.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.continue_f), new OreoContinueListener(this));
                } else {
                    builder = new android.app.AlertDialog.Builder(host.context);
                    builder.setTitle(host.getResources().getString(R.string.info));
                    builder.setMessage((host.getResources().getString(R.string.s_uninstall) + "\n\n") + host.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.open_screen_setting), new OreoOpenSettingsListener(this)).setCancelable(false).setNegativeButton(host.getResources().getString(R.string.close), new OreoCloseListener(this));
                }
                builder.create().show();
            }
        } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
            // API 28 follows the same pattern as the API 26/27 branch, with a different
            // first-install message and its own listener classes.
            android.app.AlertDialog.Builder builder2;
            if (string.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                host.new DownloadTask().execute(new String[]{"https://downloads.example/PieFonts/aljazeera_bauhaus_pie.apk", android.os.Environment.getExternalStorageDirectory() + "/AFonts/"});
            } else if (string.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                if (!host.isAppInstalled()) {
                    builder2 = new android.app.AlertDialog.Builder(host.context);
                    builder2.setTitle(host.getResources().getString(R.string.note));
                    builder2.setMessage(host.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.continue_f), new PieContinueListener2(this));
                } else {
                    builder2 = new android.app.AlertDialog.Builder(host.context);
                    builder2.setTitle(host.getResources().getString(R.string.info));
                    builder2.setMessage((host.getResources().getString(R.string.s_uninstall) + "\n\n") + host.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(host.getResources().getString(R.string.open_screen_setting), new FontInstallDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(host.getResources().getString(R.string.close), new PieCloseListener(this));
                }
                // The dialog is shown only after one of the two builders above has been
                // configured.
                builder2.create().show();
            }
        }
    }
}
