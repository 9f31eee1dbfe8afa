/*
 * A dialog button listener that asks the package installer to open a fixed APK from the
 * external-storage font folder, using the host exposed by FontHost. If no activity handles the
 * view intent, it logs an error built from the action of a separate settings intent.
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

class UnknownSourcesSettingsListener2 implements DialogInterface.OnClickListener {
    final FontHost activity;

    UnknownSourcesSettingsListener2(FontHost fontHost) {
        activity = fontHost;
    }

    // installs the downloaded font apk -- On click -- action for alert dialog box
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Intent for the unknown sources settings, its action is named in the error log
        Intent unknownSourcesSettings = new Intent();
        // The action and package Uri of this intent are set, but only its action string is read
        // later, in the log message.
        unknownSourcesSettings.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        unknownSourcesSettings.setData(Uri.parse
                ("package:" + activity.host.getApplicationContext().getPackageName()));
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(FileContentUri.of(activity.host, new File(Environment.getExternalStorageDirectory() + "/AFonts/alarabiya_oreo.apk")),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Catching the exception means a missing installer activity only writes a log line
            // instead of crashing the click.
            Log.e(Alarabiya.TAG, activity.host.getResources().getString(R.string.error_action) + unknownSourcesSettings.getAction());
        }


    }
}
