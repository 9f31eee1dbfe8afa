/*
 * Handles the download button on the Emoji121ios screen by picking an action from the manufacturer
 * prefix, the API level and the button label. A download label shows the activity's progress
 * dialog and starts DownloadService with a source URL, a destination folder and a ProgressReceiver
 * for reporting back to the activity. An install label builds a dialog into the local alertDialog,
 * which is shown once at the end. Paths that build nothing leave it null, so nothing is shown.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import net.talnelin.fontsapp.DownloadService;
import net.talnelin.fontsapp.R;

class Emoji121iosInstallListener implements View.OnClickListener {
    final Emoji121ios emojiActivity;

    Emoji121iosInstallListener(Emoji121ios emojiActivity) {
        this.emojiActivity = emojiActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // The label is read on each click, so the button text decides between the download and
        // install branches.
        String clickButtonText = emojiActivity.downloadButton.getText().toString();
        // Starts null so the final check can tell whether any branch produced a dialog.
        AlertDialog alertDialog = null;


        if (emojiActivity.manufacturer.startsWith("samsung")) {
            int returnSdkVersion = Build.VERSION.SDK_INT;
            // Only API 28 has a case in the first manufacturer branch; other levels do nothing.
            switch (returnSdkVersion) {

                case 28:
                    if (clickButtonText.equalsIgnoreCase(emojiActivity.getResources().getString(R.string.down_emoji))) {

                        // show progress dialog.
                        emojiActivity.progressDialog.show();

                        // download font.
                        Intent intent = new Intent(emojiActivity, DownloadService.class);
                        // The extras go under the keys url, location and receiver, so the service
                        // side must read them under the same names.
                        intent.putExtra("url", "https://dl.dropboxusercontent.com/s/hwjoa6ehzezwfm6/emojiios121_pie.apk");
                        intent.putExtra("location", Environment.getExternalStorageDirectory() + "/AFonts/");
                        // ProgressReceiver is an inner class built through the activity; new
                        // Handler() binds to the calling thread's looper, which for a click is the
                        // UI thread.
                        Emoji121ios.ProgressReceiver expReceiver = emojiActivity.new ProgressReceiver(new Handler());
                        intent.putExtra("receiver", expReceiver);
                        emojiActivity.startService(intent);

                    }else if (clickButtonText.equalsIgnoreCase(emojiActivity.getResources().getString(R.string.install_emoji))) {

                        // isAppInstalled chooses between the already-installed dialog and the
                        // continue dialog; either one is only created here.
                        if (emojiActivity.isAppInstalled()) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(emojiActivity.context);
                            builder.setTitle(emojiActivity.getResources().getString(R.string.info));
                            builder.setMessage(emojiActivity.getResources().getString(R.string.s_uninstall) + "\n\n" +
                                    emojiActivity.getResources().getString(R.string.steps_showFont)).setCancelable(false).setPositiveButton(emojiActivity.getResources().getString(R.string.open_screen_setting), new Emoji121DisplaySettingsListener(this)).setCancelable(false).setNegativeButton(emojiActivity.getResources().getString(R.string.close), new Emoji121DismissListener(this));
                            // create() without show(); the shared check at the end shows it.
                            alertDialog = builder.create();
                        }else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(emojiActivity.context);
                            builder.setTitle(emojiActivity.getResources().getString(R.string.note));
                            builder.setMessage(emojiActivity.getString(R.string.info_pie)).setCancelable(false).setPositiveButton(emojiActivity.getResources().getString(R.string.continue_f), new Emoji121UnknownSourcesListener(this));
                            alertDialog = builder.create();
                        }
                    }

                    break;
            }

        } else if (emojiActivity.manufacturer.startsWith("HUAWEI")){

            // Unlike the first branch, this one never checks the API level.
            if (clickButtonText.equalsIgnoreCase(emojiActivity.getResources().getString(R.string.down_emoji))) {

                // show progress dialog
                emojiActivity.progressDialog.show();

                // start download font.
                Intent intent = new Intent(emojiActivity, DownloadService.class);
                intent.putExtra("url", "https://dl.dropboxusercontent.com/s/1gykxz4vkh3tmr2/Emojiios121.hwt");
                intent.putExtra("location", Environment.getExternalStorageDirectory() + "/Huawei/Themes/");
                Emoji121ios.ProgressReceiver expReceiver = emojiActivity.new ProgressReceiver(new Handler());
                intent.putExtra("receiver", expReceiver);
                emojiActivity.startService(intent);

            } else if (clickButtonText.equalsIgnoreCase(emojiActivity.getResources().getString(R.string.install_emoji))) {

                // show message to open the Huawei Theme Manager, to apply the downloaded theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(emojiActivity.context);
                // The dialog is created first and then given its title, message and positive
                // button directly.
                AlertDialog Dialog = builder.create();
                Dialog.setTitle(emojiActivity.getResources().getString(R.string.huaweiTheme));
                Dialog.setMessage(emojiActivity.getResources().getString(R.string.HuaweiThemeMessage));
                Dialog.setButton(DialogInterface.BUTTON_POSITIVE, emojiActivity.getResources().getString(R.string.OpenThemeManager), new HuaweiThemeManagerOpenListener(this));
                alertDialog = Dialog;

            }
        }

        // alertDialog is null when no branch matched, or when a download was started, since those
        // paths build no dialog.
        if (alertDialog != null) {
            alertDialog.show();
        }
    }
}
