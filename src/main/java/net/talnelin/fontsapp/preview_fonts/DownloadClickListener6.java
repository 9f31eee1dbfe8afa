/*
 * Handles a click on the font button by choosing what to do from three inputs: the button's
 * current label, the device manufacturer prefix, and the SDK level. A label matching the download
 * string starts the host's DownloadFontTask with a build-specific URL and a target directory. A
 * label matching the install string either opens the APK installer directly or shows a dialog
 * whose buttons are handled by separate listener classes. Manufacturers other than "samsung" and
 * "HUAWEI" prefixes, and unlisted Samsung SDK levels, fall through with no action.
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

/**
 * Each instance is tied to one host screen and reads all of its state from there, so it keeps no
 * state of its own.
 */
class DownloadClickListener6 implements View.OnClickListener {
    /**
     * Host screen supplying the button label, manufacturer string, context, resources and the
     * font-installed check.
     */
    final Aljazeera_number aljazeera;

    DownloadClickListener6(Aljazeera_number aljazeera_number) {
        this.aljazeera = aljazeera_number;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onClick(View view) {
        // The label decides between download and install, so the button text must hold one of the
        // two resource strings; any other text leads to no action in the Samsung and supported
        // Huawei branches.
        String download = this.aljazeera.downloadButton.getText().toString();
        // Platform API level: 24–25 is Nougat, 26–27 Oreo and 28 Pie; each range gets its own
        // package.
        int i = Build.VERSION.SDK_INT;
        String mimeType = "application/vnd.android.package-archive";
        String nougatApkPath = "/AFonts/alJazeera_number_en.apk";
        String fontsDir = "/AFonts/";
        // startsWith is case-sensitive, so only manufacturer strings that begin with exactly
        // "samsung" or "HUAWEI" reach a branch.
        if (this.aljazeera.manufacturer.startsWith("samsung")) {
            // Nougat (24, 25) is handled last, in the else-if chain after this block; this block
            // covers only Oreo and Pie.
            if (i != 24 && i != 25) {
                if (i == 26 || i == 27) {
                    if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.down_font))) {
                        // The task gets two arguments: the Oreo-specific package URL and the
                        // AFonts directory under external storage.
                        this.aljazeera.new DownloadFontTask().execute(new String[]{"https://talnelin.com/OreoFonts/alJazeera_number_en_oreo.apk", Environment.getExternalStorageDirectory() + fontsDir});
                    } else if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.install_font))) {
                        android.app.AlertDialog.Builder builder;
                        // When the font is not yet installed, a note explains the restart and the
                        // Settings step before Continue is handed to UnknownSourcesListener2. When
                        // it is installed, the dialog instead offers display settings or close.
                        if (!this.aljazeera.isFontInstalled()) {
                            builder = new android.app.AlertDialog.Builder(this.aljazeera.context);
                            builder.setTitle(this.aljazeera.getResources().getString(R.string.note));
                            builder.setMessage(this.aljazeera.getResources().getString(R.string.oreo_restart) + "\n\n" + this.aljazeera.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(this.aljazeera.getResources().getString(R.string.continue_f), new UnknownSourcesListener2(this));
                        } else {
                            builder = new android.app.AlertDialog.Builder(this.aljazeera.context);
                            builder.setTitle(this.aljazeera.getResources().getString(R.string.info));
                            builder.setMessage(this.aljazeera.getResources().getString(R.string.s_uninstall) + "\n\n" + this.aljazeera.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.aljazeera.getResources().getString(R.string.open_screen_setting), new IbDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(this.aljazeera.getResources().getString(R.string.close), new IbDialogDismissListener(this));
                        }
                        // Both branches fill the same builder variable, so one create-and-show
                        // serves either dialog; setCancelable(false) means only a button closes
                        // it.
                        builder.create().show();
                    }
                } else if (i == 28) {
                    if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.down_font))) {
                        this.aljazeera.new DownloadFontTask().execute(new String[]{"https://talnelin.com/PieFonts/alJazeera_number_en_pie.apk", Environment.getExternalStorageDirectory() + fontsDir});
                    } else if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.install_font))) {
                        android.app.AlertDialog.Builder builder;
                        if (!this.aljazeera.isFontInstalled()) {
                            builder = new android.app.AlertDialog.Builder(this.aljazeera.context);
                            builder.setTitle(this.aljazeera.getResources().getString(R.string.note));
                            // On Pie, Continue goes to AljazeeraInstallApk rather than the Oreo
                            // listener, and the message is a single Pie-specific string.
                            builder.setMessage(this.aljazeera.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(this.aljazeera.getResources().getString(R.string.continue_f), new AljazeeraInstallApk(this));
                        } else {
                            builder = new android.app.AlertDialog.Builder(this.aljazeera.context);
                            builder.setTitle(this.aljazeera.getResources().getString(R.string.info));
                            builder.setMessage(this.aljazeera.getResources().getString(R.string.s_uninstall) + "\n\n" + this.aljazeera.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.aljazeera.getResources().getString(R.string.open_screen_setting), new IbDisplaySettingsListener2(this)).setCancelable(false).setNegativeButton(this.aljazeera.getResources().getString(R.string.close), new IbDismissListener(this));
                        }
                        builder.create().show();
                    }
                }
            } else if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.down_font))) {
                // Nougat download: same target directory, and the URL's file name matches
                // nougatApkPath used by the install branch below.
                this.aljazeera.new DownloadFontTask().execute(new String[]{"https://talnelin.com/NougatFonts/alJazeera_number_en.apk", Environment.getExternalStorageDirectory() + fontsDir});
            } else if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.install_font))) {
                // Nougat install skips any dialog and opens the downloaded APK in the package
                // installer right away.
                Intent intent = new Intent("android.intent.action.VIEW");
                // FileContentUri.of turns the file under AFonts into a Uri; the MIME type tells
                // the system to treat it as an installable package.
                intent.setDataAndType(FileContentUri.of(this.aljazeera, new File(Environment.getExternalStorageDirectory() + nougatApkPath)), mimeType);
                // NEW_TASK lets the installer start as its own task; GRANT_READ_URI_PERMISSION
                // lets it read the content Uri passed in the data.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.aljazeera.startActivity(intent);
            }
        } else if (this.aljazeera.manufacturer.startsWith("HUAWEI")) {
            // Huawei is supported only on API 26 through 28; every other level goes to the
            // not-supported dialog whatever the label says.
            if (i == 26 || i == 27 || i == 28) {
                if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.down_font))) {
                    // Huawei downloads a .hwt theme file into the Huawei/Themes directory rather
                    // than an APK into AFonts.
                    this.aljazeera.new DownloadFontTask().execute(new String[]{"https://talnelin.com/HuaweiFonts/AlJazeera_number_en.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes"});
                } else if (download.equalsIgnoreCase(this.aljazeera.getResources().getString(R.string.install_font))) {
                    AlertDialog.Builder themeBuilder = new AlertDialog.Builder(this.aljazeera.context);
                    AlertDialog create = themeBuilder.create();
                    create.setTitle(this.aljazeera.getResources().getString(R.string.huaweiTheme));
                    create.setMessage(this.aljazeera.getResources().getString(R.string.HuaweiThemeMessage));
                    // -1 is DialogInterface.BUTTON_POSITIVE; it is the dialog's only button and
                    // goes to HuaweiThemeManagerListener5.
                    create.setButton(-1, this.aljazeera.getResources().getString(R.string.OpenThemeManager), new HuaweiThemeManagerListener5(this));
                    create.show();
                }
            } else {
                // Shown for Huawei builds outside API 26–28; its only button is Close, handled by
                // NotSupportedCloseListener.
                AlertDialog.Builder notSupportedBuilder = new AlertDialog.Builder(this.aljazeera.context);
                notSupportedBuilder.setTitle(this.aljazeera.getResources().getString(R.string.os_not_supported));
                notSupportedBuilder.setMessage(this.aljazeera.getResources().getString(R.string.emui7osar)).setPositiveButton(this.aljazeera.getResources().getString(R.string.close), new NotSupportedCloseListener(this));
                AlertDialog create2 = notSupportedBuilder.create();
                create2.show();
            }
        }
    }
}
