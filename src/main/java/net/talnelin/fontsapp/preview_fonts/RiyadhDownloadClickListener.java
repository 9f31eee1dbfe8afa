/*
 * Handles taps on the AlRiyadh download button. It chooses an action first by manufacturer prefix,
 * then by exact SDK level, then by the button's current label. A "download" label starts the
 * owner's DownloadFontTask with a version-specific URL and a target folder. An "install" label
 * opens the installer or one of several dialogs, whose listeners get this object as their link
 * back to the owner. Samsung gets APK variants for Nougat, Oreo and Pie. HUAWEI on Oreo or Pie
 * gets a theme file instead, and HUAWEI on other versions gets an unsupported-OS notice.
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

class RiyadhDownloadClickListener implements View.OnClickListener {
    final AlRiyadh owner;

    RiyadhDownloadClickListener(AlRiyadh alRiyadh) {
        owner = alRiyadh;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // The label is the only record of which step comes next, so the same button both downloads
        // and installs; a label matching neither string does nothing.
        String txt = owner.downloadButton.getText().toString();

        // Both prefix checks are case-sensitive, so a manufacturer string such as "Samsung"
        // matches neither branch and the tap is ignored.
        if (owner.manufacturer.startsWith("samsung")) {
            // Versions are tested by equality, so a Samsung device on a level other than N, N_MR1,
            // O, 27 or P falls through every branch with no effect.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N ||
                    android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    // The download target is the AFonts folder with a trailing slash; the install
                    // branch below reads alriyadh.apk from that same folder.
                    owner.new DownloadFontTask().execute("https://downloads.example/NougatFonts/alriyadh.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                } else if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    // On Nougat no dialog comes first: the installer opens at once, with a read
                    // grant on the content URI.
                    Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(FileContentUri.of(owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh.apk")),
                                    "application/vnd.android.package-archive");
                    promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    owner.startActivity(promptInstall); // install apk
                }

            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == 27) { //Oreo

                if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    owner.new DownloadFontTask().execute("https://downloads.example/OreoFonts/alriyadh_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    // isAppInstalled picks the dialog: if the app is missing, the user sees
                    // restart and settings notes before installing; if it is present, the user is
                    // pointed to the display settings instead.
                    if (!owner.isAppInstalled()) { // check if app installed or not

                        // Build dialog
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.note));
                        builder.setMessage(owner.getResources().getString(R.string.oreo_restart) + "\n\n" + owner.getResources().getString(R.string.font_inSettings))
                                .setCancelable(false)
                                .setPositiveButton(owner.getResources().getString(R.string.continue_f), new AlRiyadhUnknownSourcesListener(this));
                        builder.create().show(); //show dialog

                    } else {
                        // Build dialog
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.info));
                        // An installed app means the font only needs selecting, so the positive
                        // button opens display settings and the negative one just closes.
                        builder.setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" + owner.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(owner.getResources().getString(R.string.open_screen_setting), new AlRiyadhOreoDisplaySettingsListener(this))
                                .setCancelable(false)
                                .setNegativeButton(owner.getResources().getString(R.string.close), new AlRiyadhOreoDismissListener(this));
                        builder.create().show(); //show dialog
                    }
                }

            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    owner.new DownloadFontTask().execute("https://downloads.example/PieFonts/alriyadh_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");

                } else if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    // Pie follows the Oreo flow but uses the info_pie message and Pie-specific
                    // listeners for the install and settings buttons.
                    if (!owner.isAppInstalled()) { // if app not installed, build "Warning/Note" dialog
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.note));
                        builder.setMessage(owner.getString(R.string.info_pie))
                                .setCancelable(false)
                                .setPositiveButton(owner.getResources().getString(R.string.continue_f), new AlriyadhPieInstallListener(this));
                        builder.create().show(); //show dialog

                    } else { // if app installed, build the "Info" dialog
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.info));
                        builder.setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" + owner.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(owner.getResources().getString(R.string.open_screen_setting), new AlRiyadhPieDisplaySettingsListener(this))
                                .setCancelable(false)
                                .setNegativeButton(owner.getResources().getString(R.string.close), new ConfirmDismissListener(this));
                        builder.create().show(); //show dialog
                    }

                }
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            // HUAWEI handles Oreo, 27 and Pie in one branch because the same .hwt theme file
            // serves all three.
            if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == 27 || android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) { //Download font
                    // Unlike the Samsung paths, this target folder has no trailing slash, and the
                    // file goes to Huawei/Themes rather than AFonts.
                    owner.new DownloadFontTask().execute("https://downloads.example/HuaweiFonts/Alriyadh.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");

                } else if (txt.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {

                    // Only a positive button is set, so opening the theme manager is the single
                    // action this dialog offers.
                    AlertDialog alertDialog = new AlertDialog.Builder(owner.context).create();
                    alertDialog.setTitle(owner.getResources().getString(R.string.huaweiTheme));
                    alertDialog.setMessage(owner.getResources().getString(R.string.HuaweiThemeMessage));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, owner.getResources().getString(R.string.OpenThemeManager),
                            new AlRiyadhThemeManagerListener(this));
                    alertDialog.show(); // show the dialog
                }
            } else {
                //User running an older operating system
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(owner.context);
                builder.setTitle(owner.getResources().getString(R.string.os_not_supported));
                builder.setMessage(owner.getResources().getString(R.string.emui7osar))
                        .setPositiveButton(owner.getResources().getString(R.string.close), new ViaDialogDismissListener(this));
                builder.create().show(); //show dialog
            }
        }
    }
}
