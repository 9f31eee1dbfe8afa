/*
 * Handles a dialog's button click by opening the system package installer on an APK stored under
 * AFonts on external storage, taking the activity from the EmojiOreoClickListener it was built
 * with. The file goes to the installer as the Uri that FileContentUri.of builds, with read
 * permission granted to the receiver. If no activity handles the view intent, the failure is only
 * logged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class InstallEmojiOreoListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener listener;

    InstallEmojiOreoListener(EmojiOreoClickListener r) {
        listener = r;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Intent unknownSourceIntent = new Intent();
        unknownSourceIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri packageUri = Uri.parse("package:" + listener.activity.getApplicationContext().getPackageName());
        unknownSourceIntent.setData(packageUri);
        try {
            String path = Environment.getExternalStorageDirectory() + "/AFonts/emojioreo_pie.apk";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileContentUri.of(listener.activity, new File(path)), "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task, and the read grant lets it open
            // the Uri this app supplies.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            listener.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(EmojiOreo.TAG ,listener.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
