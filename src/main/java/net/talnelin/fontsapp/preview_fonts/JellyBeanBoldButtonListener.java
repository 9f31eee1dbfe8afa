/*
 * Click handler for the JellyBean_bold page's main button. It chooses between downloading and
 * installing by comparing the button's current label with the down_font and install_font strings,
 * which the page sets in onResume and after a finished download. It branches first on the device
 * manufacturer and then on the exact SDK level, picking a per-release download URL or an install
 * dialog. Downloads run through the page's DownloadTask, and dialog buttons are wired to listeners
 * that receive this object so they can reach the page.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build.VERSION;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class JellyBeanBoldButtonListener implements View.OnClickListener {
    /**
     * The activity whose manufacturer, button, context, download task and package check drive
     * every branch.
     */
    final JellyBean_bold page;

    JellyBeanBoldButtonListener(JellyBean_bold jellyBeanBold) {
        this.page = jellyBeanBold;
    }

    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        android.app.AlertDialog.Builder builder;
        // The label is the only state consulted: a label matching neither string makes a click do
        // nothing.
        String texts = this.page.downloadButton.getText().toString();
        // This is a prefix match, so any manufacturer string starting with samsung qualifies.
        // Samsung devices on SDK levels outside 24 to 28 fall through with no action.
        if (this.page.manufacturer.startsWith("samsung")) {
            if (VERSION.SDK_INT == 24 || VERSION.SDK_INT == 25) {
                if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.down_font))) {
                    // Nougat builds download into AFonts; DownloadTask creates the directory when
                    // needed and replaces any file of the same name.
                    this.page.new DownloadTask().execute("https://talnelin.com/NougatFonts/jellybean_bold.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.install_font))) {
                    // On SDK 24 and 25 the APK is opened straight away, with no dialog, through
                    // the FileContentUri.of URI and a read grant for the receiving app.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(FileContentUri.of(this.page, new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold.apk")), "application/vnd.android.package-archive");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.page.startActivity(intent2);
                }
                //oreo
            } else if (VERSION.SDK_INT == 26 || VERSION.SDK_INT == 27) {
                if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.down_font))) {
                    this.page.new DownloadTask().execute("https://talnelin.com/OreoFonts/jellybean_bold_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.install_font))) {
                    builder = new android.app.AlertDialog.Builder(this.page.context);
                    // If the target font package is already present, the dialog offers display
                    // settings and a close button; otherwise it shows the restart note with a
                    // continue button. Both variants are non-cancelable, so the user must press a
                    // button.
                    if (this.page.isFontPackageInstalled()) {
                        builder.setTitle(this.page.getResources().getString(R.string.info));
                        builder.setMessage(this.page.getResources().getString(R.string.s_uninstall) + "\n\n" + this.page.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.page.getResources().getString(R.string.open_screen_setting), new JellyBeanBoldDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(this.page.getResources().getString(R.string.close), new JellyBeanBoldOreoCloseListener(this));
                    } else {
                        builder.setTitle(this.page.getResources().getString(R.string.note));
                        builder.setMessage(this.page.getResources().getString(R.string.oreo_restart) + "\n\n" + this.page.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(this.page.getResources().getString(R.string.continue_f), new UnknownSourcesClickListener(this));
                    }
                    builder.create().show();
                }
                //pie
            } else if (VERSION.SDK_INT == 28) {
                if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.down_font))) {
                    this.page.new DownloadTask().execute("https://talnelin.com/PieFonts/jellybean_bold_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.install_font))) {
                    builder = new android.app.AlertDialog.Builder(this.page.context);
                    if (this.page.isFontPackageInstalled()) {
                        builder.setTitle(this.page.getResources().getString(R.string.info));
                        builder.setMessage(this.page.getResources().getString(R.string.s_uninstall) + "\n\n" + this.page.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.page.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener4(this)).setCancelable(false).setNegativeButton(this.page.getResources().getString(R.string.close), new JellyBeanBoldPieCloseListener(this));
                    } else {
                        builder.setTitle(this.page.getResources().getString(R.string.note));
                        // Pie shows the info_pie message and wires its own continue listener
                        // instead of the Oreo texts.
                        builder.setMessage(this.page.getResources().getString(R.string.info_pie)).setCancelable(false).setPositiveButton(this.page.getResources().getString(R.string.continue_f), new JellyBeanBoldInstallListener(this));
                    }
                    builder.create().show();
                }
            }

        } else if (this.page.manufacturer.startsWith("HUAWEI")) {
            // HUAWEI is matched by prefix too, and only SDK 26 through 28 are handled. Any other
            // level shows the unsupported dialog whatever the button says.
            if (VERSION.SDK_INT == 28 || VERSION.SDK_INT == 27 || VERSION.SDK_INT == 26) {

                if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.down_font))) {
                    // The .hwt theme goes into Huawei/Themes, the same folder whose file onResume
                    // checks when deciding the label.
                    this.page.new DownloadTask().execute("https://talnelin.com/HuaweiFonts/Jellybean_bold.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                    return;
                } else if (texts.equalsIgnoreCase(this.page.getResources().getString(R.string.install_font))) {
                    // This branch uses the support-library AlertDialog, created first and then
                    // filled in, with only a positive button.
                    AlertDialog builder1 = new AlertDialog.Builder(this.page.context).create();
                    builder1.setTitle(this.page.getResources().getString(R.string.huaweiTheme));
                    builder1.setMessage(this.page.getResources().getString(R.string.HuaweiThemeMessage));
                    builder1.setButton(DialogInterface.BUTTON_POSITIVE, this.page.getResources().getString(R.string.OpenThemeManager), new OpenThemeManagerListener7(this));
                    builder1.show();
                    return;
                }
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(this.page.context);
                alert.setTitle(this.page.getResources().getString(R.string.os_not_supported));
                alert.setMessage(this.page.getResources().getString(R.string.emui7osar));
                alert.setPositiveButton(this.page.getResources().getString(R.string.close), new JellyBeanBoldUnsupportedCloseListener(this));

                AlertDialog dialog = alert.create();
                dialog.show();
            }
        }
    }
}
