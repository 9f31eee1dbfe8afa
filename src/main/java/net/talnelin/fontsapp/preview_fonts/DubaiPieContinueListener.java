/*
 * Pie-level counterpart of the Oreo continue handler for a DubaiInstallListener host. It opens
 * Dubai_pie.apk from the AFonts folder of external storage as an Android package through a
 * FileContentUri content URI. The file name is built by concatenating the folder and the name,
 * giving ".../AFonts/Dubai_pie.apk". If starting the activity throws ActivityNotFoundException,
 * the error_action string plus the unknown-sources settings action is logged under Dubai.TAG. No
 * other error is caught.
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

class DubaiPieContinueListener implements DialogInterface.OnClickListener {

    final DubaiInstallListener host;

    DubaiPieContinueListener(DubaiInstallListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + host.activity.getApplicationContext().getPackageName()));

        try {
            Intent intentInstall = new Intent(Intent.ACTION_VIEW);
            intentInstall.setDataAndType(FileContentUri.of(host.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "Dubai_pie.apk")),
                    "application/vnd.android.package-archive");
            // Without the read grant, the installer could not open the content URI.
            intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.activity.startActivity(intentInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(Dubai.TAG, host.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
