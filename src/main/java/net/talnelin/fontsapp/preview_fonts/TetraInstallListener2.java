/*
 * Handles the confirm button of a dialog by asking the system to open the downloaded tetra_pie.apk
 * package for installation. The host's screen member supplies the context used to build the file
 * URI, start the activity and read the error string. If no app can handle the view intent, the
 * failure is logged under Tetra.TAG instead of thrown.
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

class TetraInstallListener2 implements DialogInterface.OnClickListener {
    /**
     * Held only to reach its screen member, which is the context for every call in onClick.
     */
    final DisplaySettingsHost host;
    TetraInstallListener2(DisplaySettingsHost to) { host = to; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent manageUnknownSourceIntent = new Intent();
        manageUnknownSourceIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        manageUnknownSourceIntent.setData(Uri.parse("package:" + host.screen.getApplicationContext().getPackageName()));

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The path is rebuilt on each click from the external storage root plus
            // AFonts/tetra_pie.apk, and the package-archive MIME type routes the intent to a
            // package installer.
            intent.setDataAndType(FileContentUri.of(host.screen, new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                    "tetra_pie.apk")), "application/vnd.android.package-archive");
            // GRANT_READ_URI_PERMISSION lets the installer read the content URI, and NEW_TASK
            // starts it in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(Tetra.TAG, host.screen.getResources().getString(R.string.error_action) + Settings
                    .ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
