/*
 * Handles a dialog button press by asking the system installer to open alriyadh_oreo.apk, which
 * sits in the AFonts folder on external storage. The parent listener's owner activity supplies the
 * context and the package name. If no activity can handle the install intent, the failure is only
 * logged.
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

class AlRiyadhUnknownSourcesListener implements DialogInterface.OnClickListener {
        final RiyadhDownloadClickListener parent;

        AlRiyadhUnknownSourcesListener(RiyadhDownloadClickListener parent) {
            this.parent = parent;
        }

        public void onClick(DialogInterface dialog, int which) {
            Intent intent;
            intent = new Intent();
            intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            intent.setData(Uri.parse("package:" + this.parent.owner.getApplicationContext().getPackageName()));
            try {
                Intent intentInstall = new Intent(Intent.ACTION_VIEW);
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_oreo.apk");
                // The APK goes out as a content URI from FileContentUri.
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving installer read that URI.
                intentInstall.setDataAndType(FileContentUri.of(this.parent.owner, file), "application/vnd.android.package-archive");
                intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.parent.owner.startActivity(intentInstall);

            } catch (ActivityNotFoundException e) {
                // Nothing is shown to the user on this path; the error is only written to the log
                // under AlRiyadh.TAG.
                Log.e(AlRiyadh.TAG, this.parent.owner.getResources().getString(R.string.error_action) + intent.getAction());
            }
        }
}
