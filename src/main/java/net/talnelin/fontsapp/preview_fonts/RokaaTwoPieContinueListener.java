/*
 * Runs when the user continues past a dialog for the Pie variant. It points the system installer
 * at rokaa_two_pie.apk in the AFonts folder through a content URI and starts it from the activity
 * held by the download click listener. Rokaa_two.onResume also looks for this file, and the delete
 * menu of that screen checks it third among the packages.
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

class RokaaTwoPieContinueListener implements DialogInterface.OnClickListener {
    /**
     * Holds the download click listener; the activity used below is its owner field.
     */
    final DownloadClickListener11 activity;


    RokaaTwoPieContinueListener(DownloadClickListener11 downloadClickListener11) {
        this.activity = downloadClickListener11;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent allowInstallAppIntent = new Intent();
        allowInstallAppIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        allowInstallAppIntent.setData(Uri.parse("package:" + activity.owner.getApplicationContext().getPackageName()));
        try {
            Intent installAppIntent =
                    new Intent(Intent.ACTION_VIEW);
            // The package-archive MIME type routes the VIEW intent to the installer; the path is
            // external storage plus /AFonts/rokaa_two_pie.apk.
            installAppIntent.setDataAndType(FileContentUri.of(activity.owner, 
                    new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two_pie.apk")),
                    "application/vnd.android.package-archive");
            installAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.owner.startActivity(installAppIntent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught; it is logged with the error_action string and the
            // settings action name, and the user sees no message.
            Log.e(Rokaa_two.TAG, activity.owner.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
