/*
 * Handles a dialog button by opening the downloaded pie build of the font package in the system
 * package installer, reaching the activity through the owning download listener.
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

class AlmotlaqPieInstallListener implements DialogInterface.OnClickListener {
    /**
     * The owning listener; its outer field supplies the activity used for context, resources and
     * starting activities.
     */
    final DownloadClickListener12 owner;

    AlmotlaqPieInstallListener(DownloadClickListener12 listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + owner.outer.getApplicationContext().getPackageName()));
        try {
            Intent intentApk = new Intent(Intent.ACTION_VIEW);
            // The file under AFonts becomes a URI through FileContentUri.of, typed as an Android
            // package archive so the system installer handles the view intent.
            intentApk.setDataAndType(FileContentUri.of(owner.outer, new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_pie.apk")), "application/vnd.android.package-archive");
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the URI;
            // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            intentApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.outer.startActivity(intentApk);
        } catch (ActivityNotFoundException e) {
            Log.e(Almotlaq_number.TAG, owner.outer.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
