/*
 * Routes a click on the font button to one of three actions: start a download, launch the package
 * installer, or show a guidance dialog. The choice depends on the device manufacturer prefix, the
 * SDK level and the button's current label. The label read from screen.downloadButton is the only
 * state consulted, so whatever text the button shows decides whether a click downloads or
 * installs. The first manufacturer branch builds an AlertDialog inside the switch and shows it
 * afterwards. The second builds and shows its own support-library dialog, and every other
 * manufacturer gets a not-supported dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class DisplaySettingsHost implements View.OnClickListener{

    /**
     * The screen whose button, manufacturer string, download task class, installed check and
     * resources every branch of onClick reads.
     */
    final Tetra screen;

    DisplaySettingsHost(Tetra activity) {
        this.screen = activity;
    }

    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        AlertDialog.Builder dialog;
        String title;
        String message;
        String accept;
        String cancel;
        // Read once per click; each branch compares it case-insensitively with the down_font and
        // install_font strings, so a label matching neither makes the download and install paths
        // do nothing.
        String buttonLable = screen.downloadButton.getText().toString();
        // Uses a prefix test, not equality, so any manufacturer value that begins with this
        // lowercase text takes this branch; the match is case-sensitive, as the differently cased
        // second branch shows.
        if(screen.manufacturer.startsWith("samsung")) {
            // Only SDK levels N through P are handled, and the default case returns without
            // showing anything. Each case ends in return or break, and only the break paths reach
            // the shared dialog.create() below, which is why dialog is assigned on every path that
            // breaks.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:
                    if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.down_font))) {
                        // FontDownloadTask is an inner class of the screen, so it is created
                        // through the screen instance; the first argument is the source URL and
                        // the second the target directory.
                        Tetra.FontDownloadTask downloadTask = screen.new FontDownloadTask();
                        downloadTask.execute("https://fonts.example/NougatFonts/tetra.apk" ,
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.install_font))) {
                        // On N and N_MR1 the installer starts straight from the downloaded APK
                        // with no dialog; the content URI together with
                        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the file.
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(FileContentUri.of(screen, new File(Environment.getExternalStorageDirectory()
                                + "/AFonts/tetra.apk")), "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        screen.startActivity(install);
                    }
                    // Returns so the N cases never fall into the O cases and never reach the
                    // shared dialog code, where dialog would be unassigned.
                    return;
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                    if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.down_font))) {
                        Tetra.FontDownloadTask downloadTask = screen.new FontDownloadTask();
                        downloadTask.execute("https://fonts.example/OreoFonts/tetra_oreo.apk" ,
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                        return;
                    } else if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.install_font))) {
                        // With the install label, the dialog depends on whether the target package
                        // is already present: if it is absent, a non-cancelable note hands off to
                        // TetraInstallListener; if it is present, an info dialog offers the
                        // display settings or a close button.
                        if (!screen.isTetraInstalled()) {
                            dialog = new AlertDialog.Builder(screen.context);
                            title = screen.getResources().getString(R.string.note);
                            message = screen.getResources().getString(R.string.oreo_restart) + "\n\n"
                                    + screen.getResources().getString(R.string.font_inSettings);
                            accept = screen.getResources().getString(R.string.continue_f);
                            dialog.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(accept,
                                    new TetraInstallListener(this));

                        } else {
                            dialog = new AlertDialog.Builder(screen.context);
                            title = screen.getResources().getString(R.string.info);
                            message = screen.getResources().getString(R.string.s_uninstall) + "\n\n"
                                    + screen.getResources().getString(R.string.steps_showFont);
                            accept = screen.getResources().getString(R.string.open_screen_setting);
                            cancel = screen.getResources().getString(R.string.close);
                            dialog.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(accept,
                                    new OpenDisplaySettingsListener3(this)).setCancelable(false)
                                    .setNegativeButton(cancel, new ToDismissListener(this));
                        }
                    } else {
                        // The label matches neither string, so the method returns here because
                        // dialog was never assigned on this path.
                        return;
                    }
                    break;
                case Build.VERSION_CODES.P:
                    if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.down_font))) {
                        Tetra.FontDownloadTask downloadTask = screen.new FontDownloadTask();
                        downloadTask.execute("https://fonts.example/PieFonts/tetra_pie.apk" ,
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                        return;
                    } else if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.install_font))) {
                        // Same split as the O case, but the note uses the single info_pie message
                        // with TetraInstallListener2, and the installed case uses
                        // RosenewDisplaySettingsListener and ToDismissListener2.
                        if (!screen.isTetraInstalled()) {
                            dialog = new AlertDialog.Builder(screen.context);
                            title = screen.getResources().getString(R.string.note);
                            message = screen.getString(R.string.info_pie);
                            accept = screen.getResources().getString(R.string.continue_f);
                            dialog.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(accept,
                                    new TetraInstallListener2(this));

                        } else {
                            dialog = new AlertDialog.Builder(screen.context);
                            title = screen.getResources().getString(R.string.info);
                            message = screen.getResources().getString(R.string.s_uninstall) + "\n\n"
                                    + screen.getResources().getString(R.string.steps_showFont);
                            accept = screen.getResources().getString(R.string.open_screen_setting);
                            cancel = screen.getResources().getString(R.string.close);
                            dialog.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(accept,
                                    new RosenewDisplaySettingsListener(this)).setCancelable(false)
                                    .setNegativeButton(cancel, new ToDismissListener2(this));
                        }
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }

            // Reached only from the O and P install paths that assigned dialog; every download
            // path returned earlier.
            AlertDialog alert = dialog.create();
            alert.show();
        } else if(screen.manufacturer.startsWith("HUAWEI")){
            // The download goes to a theme folder under external storage rather than the AFonts
            // folder used by the first branch.
            if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.down_font))) {
                Tetra.FontDownloadTask downloadTask = screen.new FontDownloadTask();
                downloadTask.execute("https://fonts.example/HuaweiFonts/Tetra.hwt" ,
                        Environment.getExternalStorageDirectory() + "/Huawei/Themes");
            } else if (buttonLable.equalsIgnoreCase(screen.getResources().getString(R.string.install_font))) {
                // The support-library dialog is created first and configured afterwards, so it is
                // shown here instead of through the shared show call; it has only a positive
                // button.
                android.support.v7.app.AlertDialog alert2 = new android.support.v7.app.AlertDialog.Builder(screen.context).create();
                title = screen.getResources().getString(R.string.huaweiTheme);
                message = screen.getResources().getString(R.string.HuaweiThemeMessage);
                accept = screen.getResources().getString(R.string.OpenThemeManager);
                alert2.setTitle(title);
                alert2.setMessage(message);
                alert2.setButton(DialogInterface.BUTTON_POSITIVE, accept,
                        new OpenThemeManagerListener2(this));
                alert2.show();
            }
        }else{
            // For any other manufacturer the label is not checked, so every click shows the same
            // not-supported dialog with a single close button.
            dialog = new AlertDialog.Builder(screen);
            title = screen.getResources().getString(R.string.os_not_supported);
            message = screen.getResources().getString(R.string.emui7osen);
            cancel = screen.getResources().getString(R.string.close);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setPositiveButton(cancel, new ToDismissListener3(this));
            AlertDialog alert = dialog.create();
            alert.show();
        }
    }
}
