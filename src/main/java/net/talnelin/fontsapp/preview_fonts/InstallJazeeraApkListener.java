/*
 * Dialog button handler that opens the downloaded Al Jazeera Pie APK with the package installer.
 * It starts from the owner activity held by the DownloadClickListener8 that created it. The
 * settings intent prepared first is replaced before launch. Any failure to find a handler is
 * logged, not shown.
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

class InstallJazeeraApkListener implements DialogInterface.OnClickListener {
    final DownloadClickListener8 host;

    InstallJazeeraApkListener(DownloadClickListener8 alJazeeraClickListener) {
        host = alJazeeraClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        Uri uri = Uri
                .parse("package:" + host.owner.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            // This new ACTION_VIEW intent discards the settings action and package Uri set above.
            intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(Environment.getExternalStorageDirectory() +
                    "/AFonts/alJazeera_pie.apk");
            intent.setDataAndType(FileContentUri.of(host.owner, file), "application/vnd.android.package-archive");
            // setFlags overwrites any flags; the read grant is what lets the installer access the
            // content Uri for the APK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.owner.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The log message is error_action followed by the settings action name, under
            // AlJazeera.TAG.
            Log.e(AlJazeera.TAG, host.owner.getResources().getString(R.string.error_action)
                    + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
