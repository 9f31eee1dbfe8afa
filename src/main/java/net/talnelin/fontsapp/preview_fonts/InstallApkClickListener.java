/*
 * Dialog button handler that opens the system package installer on a downloaded emoji APK in the
 * AFonts folder of external storage. It uses the activity owned by the DownloadClickListener it
 * was built with, and logs a missing handler activity instead of throwing.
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

class InstallApkClickListener implements android.content.DialogInterface.OnClickListener {
    final DownloadClickListener host;

    InstallApkClickListener(DownloadClickListener downloadClickListener) {
        this.host=downloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent1 = new Intent();
        intent1.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The settings intent targets this app through a package: URI built from its own package
        // name.
        Uri uri = Uri.parse("package:" + host.owner.getApplicationContext().getPackageName());
        intent1.setData(uri);

        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileContentUri.of(host.owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_pie.apk")), "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI built for the APK file.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.owner.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Log.e(Emoji11ios.TAG, host.owner.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
