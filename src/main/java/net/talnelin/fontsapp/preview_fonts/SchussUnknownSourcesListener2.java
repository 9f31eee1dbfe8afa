/*
 * Handles a dialog button press by opening the downloaded schuss_pie.apk from the AFonts folder on
 * external storage in the system package installer. It reaches the Schusshand activity through the
 * SchussActionListener that created it.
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

class SchussUnknownSourcesListener2 implements DialogInterface.OnClickListener {
    final SchussActionListener actionListener;

    SchussUnknownSourcesListener2(SchussActionListener schussActionListener) {
        this.actionListener = schussActionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent2 = new Intent();
        intent2.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent2.setData(Uri.parse("package:" + this.actionListener.schusshand.getApplicationContext().getPackageName()));
        try {
            Intent intent4 = new Intent(Intent.ACTION_VIEW);
            // The APK is passed as a content URI from FileContentUri with the package-archive MIME
            // type, and the read-permission flag lets the installer open it.
            intent4.setDataAndType(FileContentUri.of(this.actionListener.schusshand, new File(Environment.getExternalStorageDirectory() + "/AFonts/schuss_pie.apk")), "application/vnd.android.package-archive");
            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.actionListener.schusshand.startActivity(intent4);
        } catch (ActivityNotFoundException e) {
            Log.e(Schusshand.TAG, this.actionListener.schusshand.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
