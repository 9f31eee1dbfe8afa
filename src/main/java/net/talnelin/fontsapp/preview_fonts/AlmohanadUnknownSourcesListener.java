/*
 * Dialog button handler that asks the system to open the almohanad_oreo.apk package archive in the
 * AFonts folder on external storage for installation. It reaches an activity through the settings
 * activity it was built with, via its this0 field. If nothing can handle the request, the error is
 * logged under Almohanad's tag rather than thrown.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class AlmohanadUnknownSourcesListener implements DialogInterface.OnClickListener{
    final DisplaySettingsActivity2 host;

    AlmohanadUnknownSourcesListener(DisplaySettingsActivity2 displaySettingsActivity) {
        host = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent mIntent = new Intent();
        mIntent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        mIntent.setData(Uri.parse("package:" + host.this0.getApplicationContext().getPackageName()));
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "almohanad_oreo.apk");
            // The file is handed over as a content URI, and FLAG_GRANT_READ_URI_PERMISSION lets
            // the installer read it.
            intent.setDataAndType(FileContentUri.of(host.this0, file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.this0.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e(Almohanad.TAG, host.this0.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
