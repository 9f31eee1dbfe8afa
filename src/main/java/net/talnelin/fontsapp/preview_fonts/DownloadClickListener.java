/*
 * Picks the emoji button's action from the manufacturer prefix, the platform API level and the
 * button's current label, which serves as the download-or-install state. A download label shows
 * the owner's progress dialog and starts DownloadService with url, location and receiver extras.
 * An install label either opens the saved APK in the package installer or shows a dialog whose
 * buttons are handled by listeners built around this one. Other manufacturers get an
 * unsupported-OS dialog, and an unmatched label does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.os.Build.VERSION;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.DownloadService;
import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

//Handle the emoji download/install button
//Check whether or not the device is Samsung or Huawei and the android version, then download or install the matching package
class DownloadClickListener implements View.OnClickListener {
    /**
     * Supplies the button, manufacturer string, progress dialog, context and isAppInstalled check;
     * nested dialog listeners receive this listener and reach the activity through this field.
     */
    final Emoji11ios owner;
    DownloadClickListener(Emoji11ios activity) {
        this.owner = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        AlertDialog alert;
        // Read fresh on each click and compared case-insensitively with down_emoji and
        // install_emoji, so changing the label changes the behaviour; a label matching neither
        // returns silently in every branch except the unsupported one.
        String ButtonText = this.owner.downloadButton.getText().toString();
        Intent promptInstall;
        Builder builder;
        // startsWith is case-sensitive, so a manufacturer value differing only in case falls
        // through to the unsupported dialog.
        if (this.owner.manufacturer.startsWith("samsung")) {
            String downloadFontUrl;
            // API 24 and 25 install the APK directly; 26 to 27 and 28 each fetch their own package
            // and show a dialog before installing.
            if (VERSION.SDK_INT == 24 || VERSION.SDK_INT == 25) {
                if (!ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.down_emoji))) {
                    if (ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.install_emoji))) {
                        promptInstall = new Intent(Intent.ACTION_VIEW);
                        // This path repeats the AFonts location extra and the file name at the end
                        // of the download URL, so changing one needs the others changed to match.
                        promptInstall.setDataAndType(FileContentUri.of(this.owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11.apk")), "application/vnd.android.package-archive");
                        // The read-URI grant lets the installer, running in another app, open the
                        // content URI from FileContentUri.of.
                        promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        this.owner.startActivity(promptInstall);
                        return;
                    }
                    return;
                } else {
                    // The Handler created here binds to the looper of the thread running onClick,
                    // and its ProgressReceiver travels to the service as the receiver extra.
                    this.owner.progressDialog.show();
                    downloadFontUrl = "https://downloads.example/emojisios11.apk";
                    Intent intent = new Intent(this.owner, DownloadService.class);
                    intent.putExtra("url", downloadFontUrl);
                    intent.putExtra("location",  Environment.getExternalStorageDirectory() + "/AFonts/");
                    intent.putExtra("receiver", this.owner.new ProgressReceiver(new Handler()));
                    this.owner.startService(intent);
                    return;
                }
            } else if (VERSION.SDK_INT == 26 || VERSION.SDK_INT == 27) {
                if (ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.down_emoji))) {
                    this.owner.progressDialog.show();
                    downloadFontUrl = "https://downloads.example/emojisios11_oreo.apk";
                    Intent i = new Intent(this.owner, DownloadService.class);
                    i.putExtra("url", downloadFontUrl);
                    i.putExtra("location", Environment.getExternalStorageDirectory() + "/AFonts/");
                    i.putExtra("receiver", this.owner.new ProgressReceiver(new Handler()));
                    this.owner.startService(i);
                    return;
                } else if (ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.install_emoji))) {
                    // With the package already present, the dialog gives uninstall and show-font
                    // steps plus a display-settings button; otherwise a non-cancelable note's
                    // continue button goes to Emoji11iosInstallClickListener.
                    if (this.owner.isAppInstalled()) {
                        builder = new Builder(this.owner.context);
                        builder.setTitle(this.owner.getResources().getString(R.string.info));
                        builder.setMessage(this.owner.getResources().getString(R.string.s_uninstall) + "\n\n" + this.owner.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.owner.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListenerTwo(this)).setCancelable(false).setNegativeButton(this.owner.getResources().getString(R.string.close), new DismissDialogListener4(this));
                    } else {
                        builder = new Builder(this.owner.context);
                        builder.setTitle(this.owner.getResources().getString(R.string.note));
                        builder.setMessage(this.owner.getResources().getString(R.string.oreo_restart) + "\n\n" + this.owner.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(this.owner.getResources().getString(R.string.continue_f), new Emoji11iosInstallClickListener(this));
                    }
                    alert = builder.create();
                    alert.show();
                    return;
                } else {
                    return;
                }
            } else if (VERSION.SDK_INT != 28) {
                // Any API level outside 24 to 28 on this manufacturer ends with no dialog and no
                // download.
                return;
            } else {
                if (ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.down_emoji))) {
                    this.owner.progressDialog.show();
                    downloadFontUrl = "https://downloads.example/emojisios11_pie.apk";
                    Intent i = new Intent(this.owner, DownloadService.class);
                    i.putExtra("url", downloadFontUrl);
                    i.putExtra("location", Environment.getExternalStorageDirectory() + "/AFonts/");
                    i.putExtra("receiver", this.owner.new ProgressReceiver(new Handler()));
                    this.owner.startService(i);
                    return;
                } else if (ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.install_emoji))) {
                    if (this.owner.isAppInstalled()) {
                        builder = new Builder(this.owner.context);
                        builder.setTitle(this.owner.getResources().getString(R.string.info));
                        builder.setMessage(this.owner.getResources().getString(R.string.s_uninstall) + "\n\n" + this.owner.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(this.owner.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener4(this)).setCancelable(false).setNegativeButton(this.owner.getResources().getString(R.string.close), new PieDialogDismissListener(this));
                    } else {
                        builder = new Builder(this.owner.context);
                        builder.setTitle(this.owner.getResources().getString(R.string.note));
                        builder.setMessage(this.owner.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(this.owner.getResources().getString(R.string.continue_f), new InstallApkClickListener(this));
                    }
                    alert = builder.create();
                    alert.show();
                    return;
                } else {
                    return;
                }
            }
        } else if (this.owner.manufacturer.startsWith("HUAWEI")) {
            // Downloads a theme file into a themes folder instead of an APK into AFonts, and
            // installing sends the user to the theme manager.
            if (!ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.down_emoji))) {
                if (ButtonText.equalsIgnoreCase(this.owner.getResources().getString(R.string.install_emoji))) {
                    // setButton with -1 is DialogInterface.BUTTON_POSITIVE; the dialog already
                    // exists, so show is called on it directly.
                    android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this.owner.context);
                    android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.setTitle(this.owner.getResources().getString(R.string.huaweiTheme));
                    alertDialog.setMessage(this.owner.getResources().getString(R.string.HuaweiThemeMessage));
                    alertDialog.setButton(-1, this.owner.getResources().getString(R.string.OpenThemeManager), new OpenThemeManagerListener6(this));
                    alertDialog.show();
                    return;
                }
                return;
            } else {
                this.owner.progressDialog.show();
                String downloadFontUrl = "https://downloads.example/Emojisios11.hwt";
                Intent intent = new Intent(this.owner, DownloadService.class);
                intent.putExtra("url", downloadFontUrl);
                intent.putExtra("location",  Environment.getExternalStorageDirectory() + "/Huawei/Themes/");
                intent.putExtra("receiver", this.owner.new ProgressReceiver(new Handler()));
                this.owner.startService(intent);
                return;
            }
        } else {
            // Shown whatever the label; the builder is only configured here and is created and
            // shown by the shared tail below.
            builder = new Builder(this.owner);
            builder.setTitle(this.owner.getResources().getString(R.string.os_not_supported));
            builder.setMessage(this.owner.getResources().getString(R.string.emui7osen));
            builder.setPositiveButton(this.owner.getResources().getString(R.string.close), new DialogDismissListener2(this));
        }
        // Only the unsupported-manufacturer branch reaches here, since every other path returns
        // earlier.
        alert = builder.create();
        alert.show();
        return;
    }
}
