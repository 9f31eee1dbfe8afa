/*
 * Dialog button handler that starts the system package installer for the MarkerFleet Pie APK
 * stored in the AFonts folder on external storage. It gets the package name, context and resources
 * from the activity of its FontListHost owner. FileContentUri wraps the APK file so the installer
 * gets a content URI. If no activity can handle the install intent, the failure is logged and the
 * dialog click simply ends.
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

class MarkerFleetInstallListener2 implements DialogInterface.OnClickListener {
    final FontListHost owner;

    MarkerFleetInstallListener2(FontListHost markerFleetClickListener) {
        owner = markerFleetClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        // This action string also goes into the error log when the installer cannot be started.
        String action = "android.settings.MANAGE_UNKNOWN_APP_SOURCES";
        String data = "package:" + owner.activity.getApplicationContext().getPackageName();
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse(data));
        try {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileContentUri.of(owner.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_pie.apk")),
                            "application/vnd.android.package-archive");

            // The read grant lets the installer open the content URI; without it the archive
            // behind the URI could not be read.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.activity.startActivity(promptInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(MarkerFleet.TAG, owner.activity.getResources().getString(R.string.error_action) + action);
        }
    }
}
