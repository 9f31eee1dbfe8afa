/*
 * Dialog button handler that opens horra_oreo.apk, stored in AFonts on external storage, in the
 * app that views the package-archive MIME type. It reaches the activity through the
 * InstallButtonListener that created it, builds the file URI with FileContentUri.of and starts the
 * intent. If no app handles it, it logs under Horra.TAG. Both the try and the catch branches
 * simply end the click.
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

//Opens the downloaded Horra APK in the package installer
class HorraOreoContinueListener implements DialogInterface.OnClickListener {
    /**
     * The InstallButtonListener passed in at construction; all context access goes through its
     * activity field.
     */
    final InstallButtonListener owner;
    HorraOreoContinueListener(InstallButtonListener activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent unkSource = new Intent();
        unkSource.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        unkSource.setData(Uri.parse("package:" + this.owner.activity.getApplicationContext().getPackageName()));
        try {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW);
            promptInstall.setDataAndType(FileContentUri.of(this.owner.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/horra_oreo.apk")), "application/vnd.android.package-archive");
            // The read grant lets the receiving app open the URI, and NEW_TASK starts it as a
            // separate task.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.owner.activity.startActivity(promptInstall);
            return;
        } catch (ActivityNotFoundException e) {
            Log.e(Horra.TAG, this.owner.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            return;
        }
    }
}
