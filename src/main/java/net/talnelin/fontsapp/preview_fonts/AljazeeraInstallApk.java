/*
 * Hands the downloaded alJazeera_number_en_pie.apk from the AFonts folder on external storage to
 * whichever activity handles the Android package-archive MIME type when a dialog button is
 * pressed. The file is turned into a content URI by FileContentUri.of, and the activity is started
 * from the screen reached through the DownloadClickListener6 it holds. If no activity accepts the
 * view intent, the error is logged under Aljazeera_number.TAG and nothing is thrown.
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

class AljazeeraInstallApk implements DialogInterface.OnClickListener {
    /**
     * The screen is read through this listener's aljazeera field at click time, so it must still
     * be set when the dialog button is pressed.
     */
    final DownloadClickListener6 aljazeeraActivity;

    AljazeeraInstallApk(DownloadClickListener6 aljazeeraActivity) {
        this.aljazeeraActivity = aljazeeraActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + aljazeeraActivity.aljazeera.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(FileContentUri.of(aljazeeraActivity.aljazeera, new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_number_en_pie.apk")), "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task, and the read grant lets it open
            // the content URI.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            aljazeeraActivity.aljazeera.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Log.e(Aljazeera_number.TAG, aljazeeraActivity.aljazeera.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
