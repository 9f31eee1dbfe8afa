/*
 * Handles a dialog button press by opening the package installer on alyaquta_oreo.apk in the
 * AFonts directory of external storage. It reaches the activity through the host of the
 * DownloadClickListener7 that created it. The button index n is ignored.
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

class UnknownSourcesClickListener2 implements DialogInterface.OnClickListener
{
    final DownloadClickListener7 parent;

    UnknownSourcesClickListener2(final DownloadClickListener7 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + this.parent.host.getApplicationContext().getPackageName()));
        try {
            final Intent installIntent = new Intent("android.intent.action.VIEW");
            installIntent.setDataAndType(FileContentUri.of(this.parent.host, new File(Environment.getExternalStorageDirectory() + "/AFonts/alyaquta_oreo.apk")), "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI from FileContentUri.of, and
            // NEW_TASK starts it as its own task.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.parent.host.startActivity(installIntent);
        }
        catch (ActivityNotFoundException ex) {
            // If no activity can handle the install intent, the failure is only logged under
            // Alyaquta.TAG, and the user sees nothing.
            Log.e(Alyaquta.TAG, this.parent.host.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
