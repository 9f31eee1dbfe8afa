/*
 * On a dialog button press, asks the system to open kabel_oreo.apk from the AFonts folder as an
 * installable package.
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

class UnknownSourcesInstallListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the activity used for the package name, the file URI, resources and starting the
     * intent.
     */
    final PreviewDialogHost host;

    UnknownSourcesInstallListener(PreviewDialogHost previewDialog) {
        this.host = previewDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        Uri uri = Uri.parse("package:" + host.activity.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            // The APK type plus the read-grant flag let the receiving app open the FileContentUri;
            // NEW_TASK starts it in a new task.
            intent2.setDataAndType(FileContentUri.of(host.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/kabel_oreo.apk")), "application/vnd.android.package-archive");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.activity.startActivity(intent2);
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e(Kabel.TAG, host.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
