/*
 * Dialog button handler for the Oreo emoji flow: it opens the emojioreo_oreo.apk file from the
 * AFonts folder in external storage in the package installer. The host click listener supplies the
 * activity used for the Uri, startActivity, resources and package name.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class EmojiOreoInstallListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener host;

    EmojiOreoInstallListener(EmojiOreoClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        // The package: Uri scopes the unknown-sources settings intent to this app's package name.
        intent.setData(Uri.parse("package:" + this.host.activity.getApplicationContext().getPackageName()));
        try {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setDataAndType(FileContentUri.of(this.host.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo_oreo.apk")), "application/vnd.android.package-archive");
            // Read permission lets the installer open the content Uri; NEW_TASK starts it as a
            // separate task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.host.activity.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            // If no activity can handle the intent, the failure is only logged under the EmojiOreo
            // tag and the dialog click has no visible effect.
            Log.e(EmojiOreo.TAG, this.host.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
