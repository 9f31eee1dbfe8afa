/*
 * Hands the downloaded naskh_oreo.apk from the AFonts folder on external storage to whichever
 * activity handles the Android package-archive MIME type when a dialog button is pressed. The file
 * becomes a content URI through FileContentUri.of, and the launch runs on the owner activity held
 * by the DownloadFontClickListener this object was built with. An ActivityNotFoundException is
 * caught and logged under Naskh.TAG, so a missing handler ends the click quietly.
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

class NaskhInstallApk implements DialogInterface.OnClickListener {
    final DownloadFontClickListener naskhActivity;

    NaskhInstallApk(DownloadFontClickListener naskhActivity) {
        this.naskhActivity = naskhActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + naskhActivity.owner.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(FileContentUri.of(naskhActivity.owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh_oreo.apk")), "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task, and the read grant lets it read
            // the content URI.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            naskhActivity.owner.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Log.e(Naskh.TAG, naskhActivity.owner.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
