/*
 * Handles a dialog's button click by opening the system package installer on a prebuilt APK under
 * AFonts on external storage, using the host activity of the DownloadClickListener10 it was given.
 * The file is passed as the Uri that FileContentUri.of builds, with read permission granted. A
 * missing handler for the view intent is caught and logged under Jozoor.TAG.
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

class InstallJozoorOreoListener implements DialogInterface.OnClickListener {
    final DownloadClickListener10 listener;

    InstallJozoorOreoListener(DownloadClickListener10 r) {
        listener = r;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Intent unknownSourceIntent = new Intent();
        unknownSourceIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri packageUri = Uri.parse("package:" + listener.host.getApplicationContext().getPackageName());
        unknownSourceIntent.setData(packageUri);
        try {
            String path = Environment.getExternalStorageDirectory() + "/AFonts/Jozoor_oreo.apk";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileContentUri.of(listener.host, new File(path)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            listener.host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The log text appends the settings action name to the error_action string, and the
            // user sees no message.
            Log.e(Jozoor.TAG ,listener.host.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
