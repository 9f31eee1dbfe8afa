/*
 * Handles a tap on the font action button of the Middletonbrush screen by branching on the device
 * maker, the Android release and the button's current label. When the label equals the down_font
 * string, it starts the activity's FontDownloadTask with a release-specific file URL and a target
 * folder on external storage. When the label equals install_font, it either launches the package
 * installer or shows a dialog whose buttons hand off to other listener classes that receive this
 * object. Samsung and Huawei have their own branches, and every other maker gets a not-supported
 * dialog whatever the label.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class FontActionClickListener2 implements View.OnClickListener {

    /**
     * The screen whose button text, manufacturer string, resources and download task this listener
     * reads; every dialog and intent here is started from it.
     */
    final Middletonbrush activity;

    FontActionClickListener2(Middletonbrush activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder;
        AlertDialog dialog;
        // The label is the only state consulted, so the text the activity puts on the button
        // decides between downloading and installing. Comparisons ignore case, and a label
        // matching neither string does nothing in the Samsung and Huawei branches.
        String middleDownSpecialButton = activity.downloadNbutton.getText().toString();
        // Maker checks are case-sensitive prefix tests, so a value such as "Samsung" with a
        // capital letter falls through to the not-supported dialog.
        if (activity.manufacturer.startsWith("samsung")) {
            // For Samsung only API levels 24 to 28 are handled; on any other release no branch
            // matches and the tap does nothing.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    // FontDownloadTask is an inner class of the activity, hence the qualified
                    // creation; the first argument is the file URL and the second the folder the
                    // file is saved into.
                    activity.new FontDownloadTask().execute(
                            "https://fonts.example/NougatFonts/middletonbrush.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The file is passed as a content Uri from FileContentUri rather than a raw
                    // path, and the read-permission flag below lets the installer open it.
                    intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush.apk")), "application/vnd.android.package-archive");
                    // FLAG_ACTIVITY_NEW_TASK starts the installer in its own task;
                    // FLAG_GRANT_READ_URI_PERMISSION gives it temporary read access to the Uri.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    activity.new FontDownloadTask().execute(
                            "https://fonts.example/OreoFonts/middletonbrush_oreo.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // On Oreo the install path splits on whether the font package is already
                    // present: if absent, a note appears whose continue button goes to
                    // UnknownSourcesSettingsListener4; if present, the dialog explains how to pick
                    // the font in display settings and offers a close button.
                    if (!activity.isAppInstalled()) {
                        builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.note));
                        dialog = builder.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.continue_f), new UnknownSourcesSettingsListener4(this)).create();
                    } else {
                        builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.info));
                        dialog = builder.setMessage(activity.getResources().getString(R.string.s_uninstall)
                                + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener8(this)).setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close), new OtherDismissClickListener(this)).create();
                    }
                    // Both branches above assign dialog, so it is always set when shown here.
                    dialog.show();
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    activity.new FontDownloadTask().execute(
                            "https://fonts.example/PieFonts/middletonbrush_pie.apk",
                            Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // The Pie branch mirrors Oreo but uses the info_pie message and its own
                    // listener classes.
                    if (!activity.isAppInstalled()) {
                        builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.note));
                        dialog = builder.setMessage(activity.getString(R.string.info_pie)).setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.continue_f), new PieUnknownSourcesListener(this))
                                .create();
                    } else {
                        builder = new AlertDialog.Builder(activity.context);
                        builder.setTitle(activity.getResources().getString(R.string.info));
                        dialog = builder.setMessage(activity.getResources().getString(R.string.s_uninstall)
                                + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener7(this)).setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close), new PieCloseDialogListener(this)).create();
                    }
                    dialog.show();
                }
            }
        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                // Huawei fonts are saved as a theme file into the Huawei/Themes folder instead of
                // the AFonts folder used for Samsung.
                activity.new FontDownloadTask().execute("https://fonts.example/HuaweiFonts/Middletonbrush.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
            } else if (middleDownSpecialButton.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                // This dialog comes from the support library while the others use the framework
                // class; the button constant passed below is the shared DialogInterface value, so
                // both classes accept it.
                android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(activity.context).create();
                alertDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                alertDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager),
                        new HuaweiThemeManagerListener2(this));
                alertDialog.show();
            }
        } else {
            builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.os_not_supported));
            builder.setMessage(activity.getResources().getString(R.string.emui7osen));
            builder.setPositiveButton(activity.getResources().getString(R.string.close), new UnsupportedOsDialogListener(this));
            builder.create().show();
        }
    }
}
