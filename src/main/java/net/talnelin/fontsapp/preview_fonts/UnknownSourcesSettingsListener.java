/*
 * When the dialog button is pressed, opens the system package installer on an APK stored under
 * AFonts on external storage, using a content URI from FileContentUri. It works through the
 * activity field of the DisplaySettingsActivity passed in, and logs with Almohanad_number.TAG when
 * no app handles the install intent.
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

class UnknownSourcesSettingsListener implements DialogInterface.OnClickListener {

    final DisplaySettingsActivity activity;

    UnknownSourcesSettingsListener(DisplaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intentSecurity = new Intent();
        intentSecurity.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        Uri uriSecurity = Uri.parse("package:" + activity.activity.getApplicationContext().getPackageName());
        intentSecurity.setData(uriSecurity);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileContentUri.of(activity.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_number_en_pie.apk")),
                    "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK starts the
            // installer as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(Almohanad_number.TAG, activity.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
