/*
 * Dialog button handler that launches the package installer on the downloaded Tlfnzy Pie APK from
 * AFonts. It uses the activity referenced by its TlfnzyInstallClickListener. The
 * MANAGE_UNKNOWN_APP_SOURCES intent built first is replaced before anything is started. A missing
 * handler is logged only.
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

class InstallTlfnzyApkListener implements DialogInterface.OnClickListener {
    final TlfnzyInstallClickListener host;

    InstallTlfnzyApkListener(TlfnzyInstallClickListener tlfnzyClickListener) {
        host = tlfnzyClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        Uri uri = Uri
                .parse("package:" + host.tlfnzy.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            // Reassigning intent means the settings intent above is never launched; only this view
            // intent is.
            intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(Environment.getExternalStorageDirectory() +
                    "/AFonts/tlfnzy_pie.apk");
            intent.setDataAndType(FileContentUri.of(host.tlfnzy, file),
                    "application/vnd.android.package-archive");
            // The read-permission grant lets the installer open the content Uri produced by
            // FileContentUri.of for this file.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.tlfnzy.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the intent, the error_action string plus the action name is
            // logged under Tlfnzy.TAG.
            Log.e(Tlfnzy.TAG,
                    host.tlfnzy.getResources().getString(R.string.error_action)
                            + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
