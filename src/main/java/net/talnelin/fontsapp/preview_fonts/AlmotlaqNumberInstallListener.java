/*
 * Handles the confirming button of a dialog by sending a font APK, saved earlier in the AFonts
 * folder of external storage, to the package installer. It reaches the owning screen through the
 * `outer` reference of its `activity` field. That screen is the Context for building the content
 * Uri and also starts the installer. When no app can open the archive, it logs the failure.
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

class AlmotlaqNumberInstallListener implements DialogInterface.OnClickListener {
    final DownloadClickListener12 activity;

    AlmotlaqNumberInstallListener(DownloadClickListener12 themeManagerHost2) {
        this.activity = themeManagerHost2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent allowInstallAppIntent = new Intent();
        allowInstallAppIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        allowInstallAppIntent.setData(Uri.parse("package:" + activity.outer.getApplicationContext().getPackageName()));
        try {
            Intent installAppIntent =
                    new Intent(Intent.ACTION_VIEW);
            installAppIntent.setDataAndType(FileContentUri.of(activity.outer, 
                    new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_oreo.apk")),
                    "application/vnd.android.package-archive");
            // NEW_TASK starts the installer in its own task, and the read grant lets the installer
            // open the content Uri it is given.
            installAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.outer.startActivity(installAppIntent);


        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, so it is logged under Almotlaq_number.TAG
            // and the click then ends quietly.
            Log.e(Almotlaq_number.TAG, activity.outer.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
