/*
 * Routes clicks on the EmojiOreo download button by manufacturer, API level and current label. A
 * download label shows the activity's progress dialog and starts DownloadService with url,
 * location and receiver extras. The receiver is a ProgressReceiver of the activity built on a
 * Handler of the UI thread. An install label either opens the saved APK with the installer or
 * shows a dialog whose button listeners are built with this listener. Devices whose manufacturer
 * matches neither prefix get only a not-supported dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.DownloadService;
import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class EmojiOreoClickListener implements View.OnClickListener {
    final EmojiOreo activity;

    EmojiOreoClickListener(EmojiOreo emojiOreo) {
        this.activity = emojiOreo;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder;
        AlertDialog alertDialog;
        // The label is compared case-insensitively with down_emoji and install_emoji. Any other
        // label leaves the supported branches without effect.
        String getString = activity.downloadButton.getText().toString();
        // One variable serves two roles: a service Intent for downloads and an ACTION_VIEW Intent
        // for installs.
        Intent installAppIntent;
        EmojiOreo.ProgressReceiver receiver;
        // The prefix match is case-sensitive, so a manufacturer value in other case reaches the
        // not-supported dialog.
        if (activity.manufacturer.startsWith("samsung")) {
            // Only API levels 24 to 28 have cases. With no default, any other level, such as 29,
            // makes the click a no-op here.
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_emoji))) {
                        // The dialog is shown before startService, so it is already visible when
                        // the service can first report back.
                        activity.progressDialog.show();
                        installAppIntent =
                                new Intent(activity, DownloadService.class);
                        // The service finds these values by key, so the names url, location and
                        // receiver must match the ones it reads.
                        installAppIntent.putExtra("url", "https://dl.dropboxusercontent.com/s/9qmhwn8lgh6sdis/emojioreo.apk");
                        installAppIntent.putExtra("location", Environment.getExternalStorageDirectory() + "/AFonts/");
                        // A new receiver is made on each click. The no-argument Handler binds to
                        // the looper of the thread running onClick, the UI thread, so callbacks
                        // posted through it run there.
                        receiver = activity.new ProgressReceiver(new Handler());
                        installAppIntent.putExtra("receiver", receiver);
                        activity.startService(installAppIntent);
                    } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_emoji))) {
                        // On 7.x the saved APK goes to the installer at once, with no dialog,
                        // unlike the later versions.
                        installAppIntent =
                                new Intent(Intent.ACTION_VIEW);
                        installAppIntent.setDataAndType(FileContentUri.of(activity, 
                                new File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo.apk")),
                                "application/vnd.android.package-archive");
                        // NEW_TASK starts the installer in its own task, and the read grant lets
                        // it open the content Uri.
                        installAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(installAppIntent);
                    }
                    break;
                case 26:
                case 27:
                    if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_emoji))) {
                        activity.progressDialog.show();
                        installAppIntent =
                                new Intent(activity, DownloadService.class);
                        // Same service flow as 7.x, but fetching the 8.x package into the same
                        // AFonts folder.
                        installAppIntent.putExtra("url", "https://dl.dropboxusercontent.com/s/1qklprnz5t73ivk/emojioreo_oreo.apk");
                        installAppIntent.putExtra("location", Environment.getExternalStorageDirectory() + "/AFonts/");
                        receiver = activity.new ProgressReceiver(new Handler());
                        installAppIntent.putExtra("receiver", receiver);
                        activity.startService(installAppIntent);
                    } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_emoji))) {
                        // isAppInstalled picks the dialog. When false, a note from oreo_restart
                        // and font_inSettings continues to EmojiOreoInstallListener. When true,
                        // the s_uninstall text offers display settings or close.
                        if (!activity.isAppInstalled()) {
                            alertDialogBuilder = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.note));
                            // setCancelable(false) means only a button can close the dialog, not
                            // back press or an outside touch.
                            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" + activity.getResources().getString(R.string.font_inSettings)).setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.continue_f), new EmojiOreoInstallListener(this));
                        } else {
                            alertDialogBuilder = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.info));
                            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener11(this)).setCancelable(false).setNegativeButton(activity.getResources().getString(R.string.close), new ThemeDialogDismissListener(this));
                        }
                        // Either branch leaves a configured builder, so one create-and-show covers
                        // both.
                        alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                    break;
                case 28:
                    if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_emoji))) {
                        activity.progressDialog.show();
                        installAppIntent =
                                new Intent(activity, DownloadService.class);
                        // Same as 8.x but with the 9 package. Its install branch below uses
                        // info_pie and its own listeners.
                        installAppIntent.putExtra("url", "https://dl.dropboxusercontent.com/s/b8vtrjyvre9bctt/emojioreo_pie.apk");
                        installAppIntent.putExtra("location", Environment.getExternalStorageDirectory() + "/AFonts/");
                        receiver = activity.new ProgressReceiver(new Handler());
                        installAppIntent.putExtra("receiver", receiver);
                        activity.startService(installAppIntent);
                    } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_emoji))) {
                        // When the check returns false, the info_pie note leads to
                        // InstallEmojiOreoListener. Otherwise the uninstall message offers
                        // PieOpenDisplaySettingsListener or EmojiOreoPieDismissListener.
                        if (!activity.isAppInstalled()) {
                            alertDialogBuilder = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.note));
                            alertDialogBuilder.setMessage(activity.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new InstallEmojiOreoListener(this));
                        } else {
                            alertDialogBuilder = new AlertDialog.Builder(activity.context);
                            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.info));
                            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n" + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.open_screen_setting), new PieOpenDisplaySettingsListener(this)).setCancelable(false).setNegativeButton(activity.getResources().getString(R.string.close), new EmojiOreoPieDismissListener(this));
                        }
                        alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                    break;
            }

        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            // This manufacturer branch ignores the API level. It downloads a .hwt theme file into
            // a Themes folder through the same service and receiver wiring.
            if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.down_emoji))) {
                activity.progressDialog.show();
                installAppIntent =
                        new Intent(activity, DownloadService.class);
                installAppIntent.putExtra("url", "https://dl.dropboxusercontent.com/s/5soipiuh3sflhw6/Emojioreo.hwt");
                installAppIntent.putExtra("location", Environment.getExternalStorageDirectory() + "/Huawei/Themes/");
                receiver = activity.new ProgressReceiver(new Handler());
                installAppIntent.putExtra("receiver", receiver);
                activity.startService(installAppIntent);
            } else if (getString.equalsIgnoreCase(activity.getResources().getString(R.string.install_emoji))) {
                // Uses the framework AlertDialog, created first and filled by setters. Its one
                // positive button is handled by ThemeManagerOpenListener, and the dialog stays
                // cancelable.
                alertDialog = new AlertDialog.Builder(activity.context).create();
                alertDialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                alertDialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager), new ThemeManagerOpenListener(this));
                alertDialog.show();
            }
        } else {
            // Built on the activity itself rather than activity.context. It stays cancelable and
            // has only a close button, handled by EmojiOreoDismissDialogListener.
            alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.os_not_supported));
            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.emui7osen)).setPositiveButton(activity.getResources().getString(R.string.close), new EmojiOreoDismissDialogListener(this));
            alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

    }
}
