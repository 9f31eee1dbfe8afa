/*
 * Handles the positive button of the dialog about installing from unknown sources by opening the
 * system package installer for the downloaded middletonbrush_oreo.apk in the AFonts folder.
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

/**
 * "Yes" responder for dialog about enabling unknown sources on oreo+ devices
 */
class UnknownSourcesSettingsListener4 implements DialogInterface.OnClickListener {
    /**
     * Gives access to the activity that is used to build the content Uri, read resources and start
     * the installer.
     */
    final FontActionClickListener2 owner;

    UnknownSourcesSettingsListener4(FontActionClickListener2 downloadListener) {
        owner = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The Uri is built from the app's own package name.
        Uri packageUri = Uri.parse("package:" + owner.activity.getApplicationContext().getPackageName());
        intent.setData(packageUri);

        try {
            //install the downloaded font apk
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The fixed AFonts path is converted to a Uri through FileContentUri.of, and the MIME
            // type marks it as an APK for the installer.
            install.setDataAndType(FileContentUri.of(owner.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush_oreo.apk")),
                    "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task, and the read grant lets it open
            // the Uri.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.activity.startActivity(install);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the install intent, the error is only logged under the
            // activity's tag, using the unknown-sources settings action name.
            Log.e(Middletonbrush.TAG, owner.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
