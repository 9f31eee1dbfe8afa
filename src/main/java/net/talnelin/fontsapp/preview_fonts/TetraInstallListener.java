/*
 * Handles a dialog button by opening tetra_oreo.apk from the AFonts folder on external storage in
 * the package installer, exposed as a content URI through FileContentUri.of. The owner's screen
 * supplies the context and resources.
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

//Opens the downloaded Tetra APK in the package installer
class TetraInstallListener implements DialogInterface.OnClickListener {
    /**
     * Host whose screen field gives the context for the URI, the activity launch and the error
     * string.
     */
    final DisplaySettingsHost owner;
    TetraInstallListener(DisplaySettingsHost activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent unkSource = new Intent();
        unkSource.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        unkSource.setData(Uri.parse("package:" + this.owner.screen.getApplicationContext().getPackageName()));
        try {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW);
            promptInstall.setDataAndType(FileContentUri.of(this.owner.screen, new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_oreo.apk")), "application/vnd.android.package-archive");
            // The read-URI grant lets the installer app open the content URI; NEW_TASK permits the
            // launch outside an existing task.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.owner.screen.startActivity(promptInstall);
            return;
        } catch (ActivityNotFoundException e) {
            Log.e(Tetra.TAG, this.owner.screen.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            return;
        }
    }
}
