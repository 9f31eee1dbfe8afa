/*
 * Responds to a dialog's positive button by launching the package installer for almohanad_pie.apk
 * in the AFonts folder on external storage, working through the host's this0 activity.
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

class UnknownSourcesSettingsListener5 implements DialogInterface.OnClickListener {

    final DisplaySettingsActivity2 host;

    UnknownSourcesSettingsListener5(DisplaySettingsActivity2 host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        Uri uri = Uri.parse("package:"
                + host.this0.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            // The APK is handed over as a FileContentUri content Uri with read permission granted,
            // so the installer can open it.
            intent2.setDataAndType(FileContentUri.of(host.this0, new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_pie.apk")), "application/vnd.android.package-archive");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.this0.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the install intent, the failure is only logged under
            // Almohanad's tag.
            Log.e(Almohanad.TAG, host.this0.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
