/*
 * Dialog button handler that, whatever button was pressed, asks the system to open
 * almothnna_pie.apk from the AFonts folder on external storage as a package archive so an
 * installer can handle it. When no activity accepts that request it only writes a log line under
 * AlMothnna.TAG.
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

class UnknownSourcesInstallListener2 implements DialogInterface.OnClickListener {
    /**
     * Only its almothnnaActivity field is used: to build the file URI, to start the installer and
     * to read the error string.
     */
    final DownloadClickListener3 owner;

    UnknownSourcesInstallListener2(DownloadClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent pie = new Intent();
        pie.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        pie.setData(Uri.parse("package:" + owner.almothnnaActivity.getApplicationContext().getPackageName()));
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW); // Create an intent to install almothnna from (Downloaded font directory).
            intent.setDataAndType(FileContentUri.of(owner.almothnnaActivity, new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "almothnna_pie.apk")), "application/vnd.android.package-archive");
            // The read grant lets the receiving installer open the content URI built above.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.almothnnaActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(AlMothnna.TAG, owner.almothnnaActivity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
