/*
 * Handles taps on the Cocon activity's download button. It chooses an action from three things:
 * the device manufacturer string, the platform API level and the button's current label. A label
 * matching down_font starts the activity's DownloadFileTask with a file address and a destination
 * directory. A label matching install_font either launches the package installer on the saved file
 * or shows a dialog. Each dialog button receives this listener so it can reach the activity.
 * Unmatched manufacturers, and API levels with no branch, fall through with no effect.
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

class CoconInstallClickListener implements View.OnClickListener
{
    final Cocon activity;

    CoconInstallClickListener(final Cocon activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({ "SetTextI18n" })
    public void onClick(final View view) {
        // The button label serves as the state. The download and install steps are picked by
        // comparing it, ignoring case, with two string resources, so any other label makes the tap
        // do nothing on the branches that test it.
        final String string = this.activity.downloadButton.getText().toString();
        // Assigned on every path that reaches show() at the end. Paths that only download or
        // launch the installer return before that point.
        final AlertDialog alertDialog;
        if (this.activity.manufacturer.startsWith("samsung")) {
            final int sdkInt = Build.VERSION.SDK_INT;
            // API 24 and 25 get no dialog: the tap either downloads or opens the installer
            // directly, and the method returns either way.
            if (sdkInt == 24 || sdkInt == 25) {
                if (string.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    // The array holds the remote address first and the target directory second.
                    // The install branch below reads cocan.apk from that same directory, matching
                    // the last segment of this address, so the two must change together.
                    this.activity.new DownloadFileTask().execute(new String[] { "https://fonts.example/NougatFonts/cocan.apk", Environment.getExternalStorageDirectory() + "/AFonts/" });
                }
                else if (string.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(FileContentUri.of(this.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan.apk")), "application/vnd.android.package-archive");
                    // NEW_TASK allows the installer to start as its own task, and the read grant
                    // lets the receiving installer open the content URI built by
                    // FileContentUri.of.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(intent);
                }
                return;
            }
            final AlertDialog.Builder builder;
            // API 26 and 27 download their own APK. Installing first checks isCocanInstalled: if
            // false, a note's continue button passes to CoconUnknownSourcesListener; if true, an
            // info dialog offers the display settings screen or closing.
            if (sdkInt == 26 || sdkInt == 27) {
                if (string.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    this.activity.new DownloadFileTask().execute(new String[] { "https://fonts.example/OreoFonts/cocan_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/" });
                    return;
                }
                if (!string.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    return;
                }
                if (!this.activity.isCocanInstalled()) {
                    builder = new AlertDialog.Builder(this.activity.context);
                    builder.setTitle(this.activity.getResources().getString(R.string.note));
                    // Because the dialog is not cancelable, back presses and outside taps cannot
                    // dismiss it, so the user must press one of its buttons.
                    builder.setMessage(this.activity.getResources().getString(R.string.oreo_restart) + "\n\n" + this.activity.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                            .setPositiveButton(this.activity.getResources().getString(R.string.continue_f), new CoconUnknownSourcesListener(this));
                }
                else {
                    builder = new AlertDialog.Builder(this.activity.context);
                    builder.setTitle(this.activity.getResources().getString(R.string.info));
                    builder.setMessage(this.activity.getResources().getString(R.string.s_uninstall) + "\n\n" + this.activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                            .setPositiveButton(this.activity.getResources().getString(R.string.open_screen_setting), new CoconDisplaySettingsListener(this))
                            .setCancelable(false)
                            .setNegativeButton(this.activity.getResources().getString(R.string.close), new CoconCloseListener(this));
                }
            }
            else {
                // Levels below 24 and above 28 reach this point and return without any feedback.
                if (sdkInt != 28) {
                    return;
                }
                if (string.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    this.activity.new DownloadFileTask().execute(new String[] { "https://fonts.example/PieFonts/cocan_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/" });
                    return;
                }
                if (!string.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    return;
                }
                if (!this.activity.isCocanInstalled()) {
                    builder = new AlertDialog.Builder(this.activity.context);
                    builder.setTitle(this.activity.getResources().getString(R.string.note));
                    // API 28 shows the single info_pie message and hands off to
                    // CocanUnknownSourcesListener. Its installed case uses
                    // CoconDisplaySettingsListener2 instead of the API 26–27 listener.
                    builder.setMessage(this.activity.getString(R.string.info_pie)).setCancelable(false)
                            .setPositiveButton(this.activity.getResources().getString(R.string.continue_f), new CocanUnknownSourcesListener(this));
                }
                else {
                    builder = new AlertDialog.Builder(this.activity.context);
                    builder.setTitle(this.activity.getResources().getString(R.string.info));
                    builder.setMessage(this.activity.getResources().getString(R.string.s_uninstall) + "\n\n" + this.activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                            .setPositiveButton(this.activity.getResources().getString(R.string.open_screen_setting), new CoconDisplaySettingsListener2(this))
                            .setCancelable(false)
                            .setNegativeButton(this.activity.getResources().getString(R.string.close), new CoconCloseListener(this));
                }
            }
            // Only the API 26–28 install branches get here, and each of them has assigned builder.
            alertDialog = builder.create();
        }
        else {
            if (!this.activity.manufacturer.startsWith("HUAWEI")) {
                return;
            }
            final int sdkInt = Build.VERSION.SDK_INT;
            // For the second manufacturer prefix, the download is a .hwt file saved under a Themes
            // directory instead of AFonts. The install step only shows a dialog whose button goes
            // to CoconThemeManagerListener.
            if (sdkInt == 26 || sdkInt == 27 || sdkInt == 28) {
                if (string.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    this.activity.new DownloadFileTask().execute(new String[] { "https://fonts.example/HuaweiFonts/Cocan.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes" });
                    return;
                }
                if (!string.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    return;
                }
                // The dialog is created empty and filled in afterwards. Button index -1 is
                // DialogInterface.BUTTON_POSITIVE.
                alertDialog = new AlertDialog.Builder(this.activity.context).create();
                alertDialog.setTitle(this.activity.getResources().getString(R.string.huaweiTheme));
                alertDialog.setMessage(this.activity.getResources().getString(R.string.HuaweiThemeMessage));
                alertDialog.setButton(-1, this.activity.getResources().getString(R.string.OpenThemeManager), new CoconThemeManagerListener(this));
            }
            else {
                // Other API levels get an unsupported-OS dialog whatever the button label says.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
                builder.setTitle(this.activity.getResources().getString(R.string.os_not_supported));
                builder.setMessage(this.activity.getResources().getString(R.string.emui7osar));
                builder.setPositiveButton(this.activity.getResources().getString(R.string.close), new CoconCloseListener(this));
                alertDialog = builder.create();
            }
        }
        alertDialog.show();
    }
}
