/*
 * Click handler for the JellyBean font screen's download button, choosing an action from the
 * manufacturer prefix, the SDK level and the button's current label. A label equal to down_font
 * starts the activity's ProgressReceiver with a per-release URL and a target directory. A label
 * equal to install_font either launches the package installer or shows a dialog whose buttons are
 * handled by separate listener classes that receive this listener. For the first prefix, unlisted
 * SDK levels and other labels do nothing, while unlisted levels for the second prefix show an
 * unsupported-OS dialog.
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

class JellyBeanDownloadClickListener implements View.OnClickListener {

    /**
     * The activity whose downloadButton, manufacturer, context and isAppInstalled this listener
     * reads.
     */
    final JellyBean activity;

    JellyBeanDownloadClickListener(JellyBean activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The label is compared case-insensitively against resource strings, so it acts as the
        // download/install state. Any other text matches neither branch.
        String buttonText = activity.downloadButton.getText().toString();
        if (activity.manufacturer.startsWith("samsung")) {
            switch (Build.VERSION.SDK_INT) {
                // 24 falls through to 25, so both levels share the same download and install
                // steps.
                case 24:

                case 25:

                    if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        JellyBean.ProgressReceiver downloadTask = activity.new ProgressReceiver();
                        final String mURL = "https://fontstore.example/NougatFonts/jellybean.apk";
                        // The ProgressReceiver is an inner-class instance bound to this activity
                        // and receives the URL first and the target directory second.
                        downloadTask.execute(mURL, Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The installer is pointed at the same AFonts directory and file name the
                        // download targets. FileContentUri.of supplies the URI, and
                        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read it.
                        // FLAG_ACTIVITY_NEW_TASK replaces any other flags because setFlags
                        // overwrites them.
                        intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean.apk")), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    }
                    break;
                case 26:

                case 27:

                    if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        JellyBean.ProgressReceiver downloadTask = activity.new ProgressReceiver();
                        final String mURL = "https://fontstore.example/OreoFonts/jellybean_oreo.apk";
                        downloadTask.execute(mURL, Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // For 26–27, installing only shows a dialog. If isAppInstalled is false, a
                        // note explains the restart and where to pick the font. If it is true, an
                        // info dialog offers to open the screen settings or close.
                        if (!activity.isAppInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            // Two strings are joined with a blank line between them. The dialog
                            // cannot be dismissed without pressing its single button.
                            builder.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new OreoContinueListener2(this));
                            android.app.AlertDialog alert11 = builder.create();
                            alert11.show();
                        } else {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new JellyBeanOreoDisplaySettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new OreoCancelListener(this));
                            android.app.AlertDialog alert11 = builder.create();
                            alert11.show();
                        }
                    }
                    break;
                // Level 28 follows the Oreo shape with its own URL, the info_pie message and
                // separate listeners.
                case 28:

                    if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        JellyBean.ProgressReceiver downloadTask = activity.new ProgressReceiver();
                        final String mURL = "https://fontstore.example/PieFonts/jellybean_pie.apk";
                        downloadTask.execute(mURL, Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        if (!activity.isAppInstalled()) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.note));
                            builder.setMessage(activity.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new PieContinueListener(this));
                            android.app.AlertDialog alert11 = builder.create();
                            alert11.show();
                        } else {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity.context);
                            builder.setTitle(activity.getResources().getString(R.string.info));
                            builder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new PieOpenSettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(activity.getResources().getString(R.string.close), new PieCancelListener(this));
                            android.app.AlertDialog alert11 = builder.create();
                            alert11.show();
                        }
                    }
                    break;
            }
        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            // For the second prefix, levels 26–28 share one theme file and one install flow
            // regardless of release.
            switch (Build.VERSION.SDK_INT) {
                case 26:// android 8.0
                case 27:// android 8.1
                case 28:// android 9
                    if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                        JellyBean.ProgressReceiver downloadTask = activity.new ProgressReceiver();
                        final String mURL = "https://fontstore.example/HuaweiFonts/Jellybean.hwt";
                        // This theme is saved under the Themes directory rather than AFonts, which
                        // matches the theme path the screen checks.
                        downloadTask.execute(mURL, Environment.getExternalStorageDirectory() + "/Huawei/Themes");
                    } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                        // Installing here only explains the theme and offers one button, handled
                        // by HuaweiThemeManagerListener.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity.context).create();
                        alertDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                        alertDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager), new HuaweiThemeManagerListener(this));
                        alertDialog.show();
                    }
                    break;
                // Any other SDK level for this prefix shows the unsupported dialog, whatever the
                // button label is.
                default:
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                    builder.setTitle(activity.getResources().getString(R.string.os_not_supported));
                    builder.setMessage(activity.getResources().getString(R.string.emui7osar))
                            .setPositiveButton(activity.getResources().getString(R.string.close), new JellyBeanUnsupportedDismissListener(this));
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                    break;
            }// switch end
        }
    }

}
