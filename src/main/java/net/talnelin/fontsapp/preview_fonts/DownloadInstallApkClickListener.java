/*
 * Positive-button handler for the install dialog of a DownloadClickListener2. It hands
 * alothmani_pie.apk from the AFonts folder on external storage to whatever activity views Android
 * packages. Two fields are chained: activity is the DownloadClickListener2, and activity.activity
 * is the context used for the URI, the launch and the resources. An ActivityNotFoundException is
 * caught and logged under Alothmani.TAG as error_action followed by the unknown-sources settings
 * action. The dialog and which-button arguments are not read.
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

//method to install apk
class DownloadInstallApkClickListener implements DialogInterface.OnClickListener {
    final DownloadClickListener2 activity;

    DownloadInstallApkClickListener(DownloadClickListener2 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + activity.activity.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent installAPK= new Intent(Intent.ACTION_VIEW);
            installAPK.setDataAndType(FileContentUri.of(activity.activity, new File(Environment.getExternalStorageDirectory()
                    + "/AFonts/alothmani_pie.apk"))
                    , "application/vnd.android.package-archive");
            // The installer needs FLAG_GRANT_READ_URI_PERMISSION to read the FileContentUri
            // result, and NEW_TASK to run as a separate task.
            installAPK.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.activity.startActivity(installAPK);
        } catch (ActivityNotFoundException e) {
            Log.e(Alothmani.TAG,activity.activity.getResources().getString(R.string.error_action)+Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
