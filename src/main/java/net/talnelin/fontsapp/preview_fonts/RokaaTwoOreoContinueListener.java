/*
 * Opens the system installer on rokaa_two_oreo.apk from the AFonts folder when a dialog button is
 * pressed, using the activity reached through owner.owner as context. That path is one of the
 * files Rokaa_two.onResume checks before it shows its install label. A missing installer is only
 * logged, under Rokaa_two.TAG.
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

final class RokaaTwoOreoContinueListener implements DialogInterface.OnClickListener {

    /**
     * The download click listener whose owner field supplies the context for the URI, the activity
     * start and the resources.
     */
    final DownloadClickListener11 owner;

    RokaaTwoOreoContinueListener(DownloadClickListener11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + owner.owner.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(FileContentUri.of(owner.owner, new File(Environment.getExternalStorageDirectory()
                    + "/AFonts/rokaa_two_oreo.apk")), "application/vnd.android.package-archive");
            // Read permission on the data URI is granted to the installer, and NEW_TASK runs it in
            // a separate task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.owner.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Log.e(Rokaa_two.TAG, owner.owner.getResources().getString(R.string.error_action) + Settings
                    .ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
