/*
 * Handles a dialog button press by asking the platform to open an APK stored in the AFonts folder
 * of external storage as a package archive, which on a device is the install screen. The file
 * reaches the receiver as a URI made by FileContentUri, and the owner's activity provides the
 * context for the URI, the start call and the error text.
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

class AlMateenInstallListener implements DialogInterface.OnClickListener {
    final AlMateenDownloadClickListener owner;

    AlMateenInstallListener(AlMateenDownloadClickListener fontInfoActivity) {
        this.owner = fontInfoActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + this.owner.activity.getApplicationContext().getPackageName()));
        try {
            // The path is built from the external storage root each time, so it follows wherever
            // that directory currently resolves.
            String path = Environment.getExternalStorageDirectory() + "/AFonts/almateenbold_oreo.apk";
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setDataAndType(FileContentUri.of(this.owner.activity, new File(path)), "application/vnd.android.package-archive");
            // NEW_TASK lets the viewer run in its own task; the read-URI grant lets the receiving
            // app open the content URI it is handed.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.owner.activity.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            Log.e(AlMateen_bold.TAG, this.owner.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
