/*
 * Handles the confirm button of a dialog by asking the system to open the downloaded
 * arial_oreo.apk package for installation. The host's arial member supplies the context used to
 * build the file URI, start the activity and read the error string. If no app can handle the view
 * intent, the failure is logged instead of thrown.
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

class ArialInstallListener implements DialogInterface.OnClickListener {
    /**
     * Held only to reach its arial member, which serves as the context for every call in onClick.
     */
    final SettingsHostActivity host;
    ArialInstallListener(SettingsHostActivity xe) { host = xe; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent manageUnknownSourceIntent = new Intent();
        manageUnknownSourceIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        manageUnknownSourceIntent.setData(Uri.parse("package:" + host.arial.getApplicationContext().getPackageName()));

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The path is rebuilt on each click from the external storage root plus
            // AFonts/arial_oreo.apk, and the package-archive MIME type routes the intent to a
            // package installer.
            intent.setDataAndType(FileContentUri.of(host.arial, new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                    "arial_oreo.apk")), "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start in its own task, and GRANT_READ_URI_PERMISSION
            // gives the receiving app read access to the content URI so it can open the file.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.arial.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(Arial.TAG, host.arial.getResources().getString(R.string.error_action) + Settings
                    .ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
