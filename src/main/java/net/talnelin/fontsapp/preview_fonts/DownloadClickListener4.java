/*
 * Reacts to a tap on the Almotlaq font screen's download button by branching on device
 * manufacturer, Android SDK level and the button's current label. A label matching the download
 * string starts the activity's DownloadTask with a remote package and a target folder on external
 * storage. A label matching the install string either opens the downloaded APK in the system
 * installer or shows a dialog whose buttons hand control to separate listener classes. All state
 * is read from the Almotlaq activity passed in at construction.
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

class DownloadClickListener4 implements View.OnClickListener {
    final Almotlaq almotlaq;

    DownloadClickListener4(Almotlaq almotlaq) {
        this.almotlaq = almotlaq;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onClick(View v) {
        // The label alone picks the action. A case-insensitive match with the download string
        // downloads, a match with the install string installs, and any other label does nothing.
        String text = this.almotlaq.downloadButton.getText().toString();
        // Prefixes are matched case-sensitively, lowercase for Samsung and uppercase for Huawei.
        // Any other manufacturer falls through both branches and the tap has no effect.
        if (this.almotlaq.manufacturer.startsWith("samsung")) {
            // Declared once so that both dialog branches of a Samsung version block can assign it
            // before that block's shared create-and-show call.
            android.app.AlertDialog.Builder builder;
            // Each Samsung SDK range (24–25, 26–27, 28) downloads its own package file. Levels
            // below 24 or above 28 match no branch, so the tap is ignored.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.down_font))) {
                    // Saves into the AFonts folder on external storage. The install branch below
                    // expects the file there under the name almotlaq.apk.
                    this.almotlaq.new DownloadTask().execute("https://fontstore.example/NougatFonts/almotlaq.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The file is exposed as a content URI from FileContentUri with the
                    // package-archive MIME type, so the system installer handles the view intent.
                    intent.setDataAndType(FileContentUri.of(this.almotlaq, new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq.apk")), "application/vnd.android.package-archive");
                    // NEW_TASK starts the installer in its own task, and the read grant lets it
                    // open the content URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.almotlaq.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.down_font))) {
                    this.almotlaq.new DownloadTask().execute("https://fontstore.example/OreoFonts/almotlaq_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.install_font))) {
                    // The installed check picks the dialog. If the target is missing, a note with
                    // a continue button goes to InstallAlmotlaqListener. If it is present, an info
                    // dialog offers display settings or close.
                    if (!this.almotlaq.isTargetInstalled()) {
                        builder = new android.app.AlertDialog.Builder(this.almotlaq.context);
                        builder.setTitle(this.almotlaq.getResources().getString(R.string.note));
                        // Non-cancelable, so the dialog can only be left through one of its
                        // buttons.
                        builder.setMessage(this.almotlaq.getResources().getString(R.string.oreo_restart) + "\n\n" + this.almotlaq.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                                .setPositiveButton(this.almotlaq.getResources().getString(R.string.continue_f), new InstallAlmotlaqListener(this));
                    } else {
                        builder = new android.app.AlertDialog.Builder(this.almotlaq.context);
                        builder.setTitle(this.almotlaq.getResources().getString(R.string.info));
                        builder.setMessage(this.almotlaq.getResources().getString(R.string.s_uninstall) + "\n\n" + this.almotlaq.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(this.almotlaq.getResources().getString(R.string.open_screen_setting), new OwnerDisplaySettingsListener(this)).setCancelable(false)
                                .setNegativeButton(this.almotlaq.getResources().getString(R.string.close), new FontDialogDismissListener(this));
                    }
                    // Each branch above assigns builder, so whichever dialog was configured is
                    // built and shown here.
                    builder.create().show();
                }
            } else if (Build.VERSION.SDK_INT == 28) {
                if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.down_font))) {
                    this.almotlaq.new DownloadTask().execute("https://fontstore.example/PieFonts/almotlaq_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.install_font))) {
                    // Same split as the Oreo block, but the not-installed note uses the Pie
                    // message and its continue button goes to AlmotlaqUnknownSourcesListener.
                    if (!this.almotlaq.isTargetInstalled()) {
                        builder = new android.app.AlertDialog.Builder(this.almotlaq.context);
                        builder.setTitle(this.almotlaq.getResources().getString(R.string.note));
                        builder.setMessage(this.almotlaq.getString(R.string.info_pie)).setCancelable(false)
                                .setPositiveButton(this.almotlaq.getResources().getString(R.string.continue_f), new AlmotlaqUnknownSourcesListener(this));
                    } else {
                        builder = new android.app.AlertDialog.Builder(this.almotlaq.context);
                        builder.setTitle(this.almotlaq.getResources().getString(R.string.info));
                        builder.setMessage(this.almotlaq.getResources().getString(R.string.s_uninstall) + "\n\n" + this.almotlaq.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(this.almotlaq.getResources().getString(R.string.open_screen_setting), new AlmotlaqDisplaySettingsListener2(this)).setCancelable(false)
                                .setNegativeButton(this.almotlaq.getResources().getString(R.string.close), new AlmotlaqDismissListener(this));
                    }
                    builder.create().show();
                }
            }
        } else if (this.almotlaq.manufacturer.startsWith("HUAWEI")) {
            // Huawei is handled only on SDK 26, 27 and 28. On SDK 25, for example, the
            // not-supported dialog is shown and the method returns before the label is checked.
            if (!(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28)) {
                // This builder comes from the support library, while the Samsung branches use the
                // platform AlertDialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.almotlaq.context);
                builder.setTitle(this.almotlaq.getResources().getString(R.string.os_not_supported));
                builder.setMessage(this.almotlaq.getResources().getString(R.string.emui7osar));
                builder.setPositiveButton(this.almotlaq.getResources().getString(R.string.close), new AlmotlaqDismissListener2(this));
                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            } else if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.down_font))) {
                // The Huawei theme file goes to the Huawei/Themes folder on external storage
                // rather than AFonts.
                this.almotlaq.new DownloadTask().execute("https://fontstore.example/HuaweiFonts/Almotlaq.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
            } else if (text.equalsIgnoreCase(this.almotlaq.getResources().getString(R.string.install_font))) {
                AlertDialog dialog3 = new AlertDialog.Builder(this.almotlaq.context).create();
                dialog3.setTitle(this.almotlaq.getResources().getString(R.string.huaweiTheme));
                dialog3.setMessage(this.almotlaq.getResources().getString(R.string.HuaweiThemeMessage));
                // -1 is DialogInterface.BUTTON_POSITIVE, so pressing the open-theme-manager button
                // runs AlmotlaqThemeManagerOpenListener.
                dialog3.setButton(-1, this.almotlaq.getResources().getString(R.string.OpenThemeManager), new AlmotlaqThemeManagerOpenListener(this));
                dialog3.show();
            }
        }
    }
}
