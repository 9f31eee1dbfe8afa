/*
 * Positive-button handler for a dialog shown before installing a font APK. It starts the package
 * installer from the owning listener's activity, reached through owner.syndor. The installer opens
 * syndor_pie.apk from the AFonts folder on external storage, wrapped by FileContentUri.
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

class ContinuePieListener implements DialogInterface.OnClickListener {
    final SyndorDownloadClickListener owner;

    ContinuePieListener(SyndorDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + this.owner.syndor.getApplicationContext().getPackageName()));
        try {
            Intent installIntent = new Intent("android.intent.action.VIEW");
            installIntent.setDataAndType(FileContentUri.of(this.owner.syndor, new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor_pie.apk")), "application/vnd.android.package-archive");
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI, and
            // FLAG_ACTIVITY_NEW_TASK opens it in its own task.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.owner.syndor.startActivity(installIntent);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the APK MIME type, the click is logged rather than
            // crashing; the error_action text gets the settings action name appended.
            Log.e(Syndor.TAG, this.owner.syndor.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
