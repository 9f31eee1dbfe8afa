/*
 * Handles a dialog button press by opening the downloaded alJazeera_number_en_oreo.apk from the
 * AFonts folder on external storage in the system package installer. It reaches the
 * Aljazeera_number activity through the DownloadClickListener6 that created it.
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

class UnknownSourcesListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener6 downloadListener;

    UnknownSourcesListener2(DownloadClickListener6 downloadClickListener6) {
        this.downloadListener = downloadClickListener6;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent2 = new Intent();
        intent2.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent2.setData(Uri.parse("package:" + this.downloadListener.aljazeera.getApplicationContext().getPackageName()));
        try {
            Intent intent4 = new Intent(Intent.ACTION_VIEW);
            // Uses a content URI from FileContentUri with the package-archive MIME type, and the
            // NEW_TASK and read-grant flags let the installer start and read the file.
            intent4.setDataAndType(FileContentUri.of(this.downloadListener.aljazeera, new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_number_en_oreo.apk")), "application/vnd.android.package-archive");
            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.downloadListener.aljazeera.startActivity(intent4);
        } catch (ActivityNotFoundException e) {
            Log.e(Aljazeera_number.TAG, this.downloadListener.aljazeera.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
