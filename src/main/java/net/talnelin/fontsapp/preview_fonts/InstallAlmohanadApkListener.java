/*
 * Dialog button handler that opens the downloaded Almohanad Oreo APK in the system package
 * installer. The activity comes from the DownloadClickListener9 that created it. The
 * settings-action intent prepared first is replaced before anything starts. When no activity can
 * handle the view intent, it only logs.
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

class InstallAlmohanadApkListener implements DialogInterface.OnClickListener {
    final DownloadClickListener9 host;

    InstallAlmohanadApkListener(DownloadClickListener9 downloadClickListener9) {
        host = downloadClickListener9;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        Uri uri = Uri
                .parse("package:" + host.activity.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            // A fresh ACTION_VIEW intent replaces the settings one, so only this view intent is
            // started.
            intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(Environment.getExternalStorageDirectory() +
                    "/AFonts/almohanadmotdil_oreo.apk");
            intent.setDataAndType(FileContentUri.of(host.activity, file),
                    "application/vnd.android.package-archive");
            // The grant flag lets the installer read the content Uri built by FileContentUri.of,
            // which it would otherwise be refused.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The log text is the error_action string followed by the settings action name; the
            // user sees no dialog or toast.
            Log.e(AlmohanadMotdil.TAG,
                    host.activity.getResources().getString(R.string.error_action)
                            + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
