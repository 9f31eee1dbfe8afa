/*
 * Installs the alyaquta_pie.apk previously saved under the AFonts folder on external storage when
 * the dialog's button is pressed, by handing it to the system package installer. The host
 * activity, reached through the owning DownloadClickListener7, supplies the context for the file
 * URI, the activity start and the string resources. If no activity accepts the install intent, an
 * error is logged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class AlyaquttaInstallListener implements DialogInterface.OnClickListener {
    /**
     * Owning listener; its host field is the context used for the URI, the start call and
     * resources.
     */
    final DownloadClickListener7 downloadClickListener7;

    AlyaquttaInstallListener(DownloadClickListener7 downloadClickListener7) {
        this.downloadClickListener7 = downloadClickListener7;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent unknown_source_intent = new Intent();
        unknown_source_intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        unknown_source_intent.setData(Uri.parse("package:" + downloadClickListener7.host.getApplicationContext().getPackageName()));
        try {
            //the file to be opened and its uri and MIME type
            File fileLocation = new File(Environment.getExternalStorageDirectory() + "/AFonts/alyaquta_pie.apk");
            Uri path = FileContentUri.of(downloadClickListener7.host, fileLocation);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(path, "application/vnd.android.package-archive");
            // NEW_TASK allows starting from a context that need not be an activity, and the read
            // grant lets the installer open the content URI.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            downloadClickListener7.host.startActivity(installIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e(Alyaquta.TAG, downloadClickListener7.host.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
