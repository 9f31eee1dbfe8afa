/*
 * Dialog button handler that opens geeza_pie.apk from AFonts on external storage in the app
 * registered to view the package-archive MIME type. Everything it needs comes through the download
 * listener's activity: the application package name, the file URI from FileContentUri.of and the
 * context used to start the intent. When no app can handle the view intent, the error is logged
 * under Geeza.TAG.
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

class GeezaUnknownSourcesListener2 implements DialogInterface.OnClickListener {
    /**
     * The owning download listener; only its activity field is used here.
     */
    final DownloadClickListener5 downloadListener;

    GeezaUnknownSourcesListener2(DownloadClickListener5 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent2 = new Intent();
        String sourcesReader = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        intent2.setAction(sourcesReader);
        intent2.setData(Uri.parse("package:" + downloadListener.activity.getApplicationContext().getPackageName()));
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(FileContentUri.of(downloadListener.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza_pie.apk")), "application/vnd.android.package-archive");
            // The read-permission flag is what allows the receiving app to open a URI owned by
            // this app; NEW_TASK lets it start as a separate task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            downloadListener.activity.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            Log.e(Geeza.TAG, downloadListener.activity.getResources().getString(R.string.error_action) + sourcesReader);}
    }
}
