/*
 * Opens the system package installer for bauhaus_pie.apk, kept in the AFonts folder of external
 * storage, when a dialog button is pressed. The file is passed as a content URI built by
 * FileContentUri. If no activity can handle the request, the error is logged instead of thrown, so
 * the dialog click never crashes.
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

class BauhausInstallListener implements DialogInterface.OnClickListener {
    final BauhausClickListener clickListener;

    BauhausInstallListener(BauhausClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String action = "android.settings.MANAGE_UNKNOWN_APP_SOURCES";
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse("package:" + clickListener.activity.getApplicationContext().getPackageName()));

        try {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/bauhaus_pie.apk");
            intent2.setDataAndType(FileContentUri.of(clickListener.activity, file2), "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start in its own task, and the read-permission grant
            // lets it open the content URI this app owns.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            clickListener.activity.startActivity(intent2);

        } catch (ActivityNotFoundException e) {
            Log.e(Bauhaus.TAG, clickListener.activity.getResources().getString(R.string.error_action) + action);

        }
    }
}
