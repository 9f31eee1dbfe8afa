/*
 * Dialog click handler that opens the system package viewer on the bold Oreo font package stored
 * under AFonts, using the activity reached through the passed listener's page field as its
 * context. FileContentUri turns the file into a content URI, and the intent grants read permission
 * on it. If no app handles the intent, the error is logged with the settings action name and
 * nothing else happens.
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
 * Opens the package installer for the downloaded Oreo font package
 *
 */
class UnknownSourcesClickListener implements DialogInterface.OnClickListener {

    final JellyBeanBoldButtonListener activity;

    UnknownSourcesClickListener(JellyBeanBoldButtonListener activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    Uri uri = Uri.parse("package:" +  activity.page.getApplicationContext().getPackageName());
                    intent.setData(uri);
                    try {
                        Intent promptInstall = new Intent(Intent.ACTION_VIEW);
                        promptInstall.setDataAndType(FileContentUri.of(activity.page, new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_oreo.apk")),"application/vnd.android.package-archive");
                        // NEW_TASK lets the viewer start in its own task, and the read grant lets
                        // the installer open the content URI.
                        promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.page.startActivity(promptInstall);
                    } catch (ActivityNotFoundException e) {
                        Log.e(JellyBean_bold.TAG, activity.page.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    }
    }
}
