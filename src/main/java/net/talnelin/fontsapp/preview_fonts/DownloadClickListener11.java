/*
 * Handles clicks on the Rokaa_two download button, choosing what to do from the button's current
 * label, the device manufacturer prefix and the exact API level. On Samsung at API 24–25, 26–27 or
 * 28, it either downloads a version-specific apk into AFonts or starts installation, the latter
 * directly on Nougat and through a dialog on later versions. On Huawei at API 26–28, it downloads
 * a .hwt theme into Huawei/Themes or points the user to the theme manager, and other Huawei
 * versions get an unsupported-OS dialog. Each dialog button is handled by a separate listener
 * class that receives this instance.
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

class DownloadClickListener11 implements View.OnClickListener {
    /**
     * Activity supplying the button, manufacturer string, dialog context, package check and
     * DownloadTask.
     */
    final Rokaa_two owner;

    DownloadClickListener11(Rokaa_two rokaa_two) {
        owner = rokaa_two;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // The label is the only state read to choose between downloading and installing. It is
        // compared case-insensitively with the down_font and install_font strings, and any other
        // text does nothing in the Samsung and supported-Huawei branches.
        String buttonString = owner.downloadButton.getText().toString();
        // The prefix match is case-sensitive: a manufacturer beginning "Samsung" matches neither
        // branch, so the click does nothing.
        if (owner.manufacturer.startsWith("samsung")) {
            // API 24 and 25. Samsung devices at levels other than 24–28 fall through every branch
            // and nothing happens.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    // A new DownloadTask is made per click through the owner instance and given
                    // the source and the AFonts directory, written with a trailing slash.
                    owner.new DownloadTask().execute("https://fontstore.example/NougatFonts/rokaa_two.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // On Nougat the installer is opened straight away, with no dialog first.
                    intent.setDataAndType(FileContentUri.of(owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two.apk")), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    owner.startActivity(intent);
                }
            } else if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    owner.new DownloadTask().execute("https://fontstore.example/OreoFonts/rokaa_two_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    // If the package is not installed yet, a note dialog leads to installation
                    // through RokaaTwoOreoContinueListener. If it is installed, an info dialog
                    // offers a settings button and a close button.
                    if (!owner.isPackageInstalled()) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.note));
                        // Because the dialog cannot be cancelled, the Continue button is the only
                        // way to dismiss it.
                        builder.setMessage(owner.getResources().getString(R.string.oreo_restart) + "\n\n" + owner.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(owner.getResources().getString(R.string.continue_f), new RokaaTwoOreoContinueListener(this));
                        android.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.info));
                        builder.setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" + owner.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(owner.getResources().getString(R.string.open_screen_setting), new RokaaTwoOreoSettingsListener(this)).setCancelable(false).setNegativeButton(owner.getResources().getString(R.string.close), new RokaaTwoOreoCloseListener(this));
                        android.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            } else if (Build.VERSION.SDK_INT == 28) {
                if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    owner.new DownloadTask().execute("https://fontstore.example/PieFonts/rokaa_two_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
                } else if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    if (!owner.isPackageInstalled()) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.note));
                        builder.setMessage(owner.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(owner.getResources().getString(R.string.continue_f), new RokaaTwoPieContinueListener(this));
                        android.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
                        builder.setTitle(owner.getResources().getString(R.string.info));
                        builder.setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" + owner.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(owner.getResources().getString(R.string.open_screen_setting), new RokaaTwoPieSettingsListener(this)).setCancelable(false).setNegativeButton(owner.getResources().getString(R.string.close),new RokaaTwoPieCloseListener(this));
                        android.app.AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            // One branch covers all three levels, and the theme goes into the Huawei/Themes folder
            // instead of AFonts.
            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 28) {
                if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                    owner.new DownloadTask().execute("https://fontstore.example/HuaweiFonts/Rokaa_two.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                } else if (buttonString.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                    // This uses the support-library AlertDialog, unlike the platform dialogs in
                    // the Samsung branches. Its button is attached with setButton after create().
                    AlertDialog dialog = new AlertDialog.Builder(owner.context)
                            .create();
                    dialog.setTitle(owner.getResources().getString(R.string.huaweiTheme));
                    dialog.setMessage(owner.getResources().getString(R.string.HuaweiThemeMessage));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, owner.getResources().getString(R.string.OpenThemeManager),
                            new RokaaTwoThemeManagerListener(this));
                    dialog.show();
                }
            } else {
                // This dialog appears for any Huawei API level outside 26–28, whatever the button
                // says.
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                builder.setTitle(owner.getResources().getString(R.string.os_not_supported));
                builder.setMessage(owner.getResources().getString(R.string.emui7osar)).setPositiveButton(owner.getResources().getString(R.string.close), new RokaaTwoUnsupportedCloseListener(this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }
}
