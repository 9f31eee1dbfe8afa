/*
 * When a dialog button is tapped, hands the downloaded almotlaq_pie.apk in the AFonts folder on
 * external storage to whichever activity can view package archives, normally the system installer.
 * The owning DownloadClickListener4 supplies the activity through its almotlaq field. If no app
 * can take the request, the failure is logged under Almotlaq.TAG instead of being thrown.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class AlmotlaqUnknownSourcesListener implements DialogInterface.OnClickListener {
    final DownloadClickListener4 owner;

    AlmotlaqUnknownSourcesListener(DownloadClickListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + owner.almotlaq.getApplicationContext().getPackageName()));
        final File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "almotlaq_pie.apk");

        try {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // The APK is passed as a content URI built by FileContentUri, not as a file path, and
            // the read grant on the next line lets the receiving app open it.
            intent1.setDataAndType(FileContentUri.of(owner.almotlaq, file), "application/vnd.android.package-archive");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.almotlaq.startActivity(intent1);
        } catch (android.content.ActivityNotFoundException activityNotFound) {
            // Reached when no installed app accepts the view request, so the tap has no visible
            // effect beyond this log line.
            Log.e(Almotlaq.TAG,
                    owner.almotlaq.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");

        }
    }
}
