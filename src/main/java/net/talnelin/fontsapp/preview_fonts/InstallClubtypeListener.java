/*
 * Dialog click handler that hands the downloaded clubtype_oreo.apk in the AFonts folder to the
 * system package installer, using the hosting fragment's activity as the context.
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

class InstallClubtypeListener implements DialogInterface.OnClickListener {
    final FontPreviewFragment host;

    InstallClubtypeListener(FontPreviewFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent unknownApp = new Intent();

        unknownApp.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        unknownApp.setData(Uri.parse(String.format("package:%s", host.activity.getApplicationContext().getPackageName())));
        String oreoFile = Environment.getExternalStorageDirectory() + "/AFonts/clubtype_oreo.apk";

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is exposed through FileContentUri with a read grant, because the installer
            // runs in another app; the APK MIME type routes the intent there.
            intent.setDataAndType(FileContentUri.of(host.activity, new File(oreoFile)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Log.e(Clubtype.TAG, host.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
