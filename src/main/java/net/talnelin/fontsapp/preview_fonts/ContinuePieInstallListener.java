/*
 * Runs when the Continue button is pressed in a dialog built by a RosenewButtonListener. It
 * reaches the activity through that listener's field and opens rosenew_pie.apk from the AFonts
 * folder on external storage. The file is passed as a content URI typed as an Android package, so
 * an installer activity can take it. If no activity handles the intent, the failure is logged
 * under Rosenew.TAG with the error_action string and the unknown-sources action name; nothing is
 * shown to the user.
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

class ContinuePieInstallListener implements DialogInterface.OnClickListener {
    final RosenewButtonListener owner;

    ContinuePieInstallListener(RosenewButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        final Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse(String.format("package:%s", owner.activity.getApplicationContext().getPackageName())));

        try {
            Intent intentInstall = new Intent(Intent.ACTION_VIEW);
            intentInstall.setDataAndType(
                    FileContentUri.of(owner.activity, new File(Environment.getExternalStorageDirectory()
                            + "/AFonts/rosenew_pie.apk")),
                    "application/vnd.android.package-archive");
            // The read-permission flag is needed because the installer reads the file through the
            // content URI, not through a file path.
            intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.activity.startActivity(intentInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(Rosenew.TAG, owner.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
