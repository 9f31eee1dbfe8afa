/*
 * Launches the package installer on the fordsfolly_pie.apk file in the AFonts folder of external
 * storage after a dialog button press. The host of the parent FontPreviewScreen provides the
 * context, starts the activity and supplies the error string. A missing handler only produces a
 * log line tagged Fordsfolly.TAG.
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

class FordsfollyInstallClickListener implements DialogInterface.OnClickListener {
    final FontPreviewScreen parent;

    FordsfollyInstallClickListener(FontPreviewScreen fontPreviewScreen) {
        this.parent = fontPreviewScreen;
    }

    @Override
    public void onClick(DialogInterface di, int id) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + this.parent.host.getApplicationContext().getPackageName()));
        try {
            // The apk is passed as a content URI from FileContentUri with the package-archive
            // type, which is what selects an installer for the VIEW request.
            Intent promptInstall = new Intent("android.intent.action.VIEW").setDataAndType(FileContentUri.of(this.parent.host, new File(Environment.getExternalStorageDirectory() + "/AFonts/fordsfolly_pie.apk")), "application/vnd.android.package-archive");
            // setFlags overwrites earlier flags; granting read access lets the installer open the
            // content URI.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.parent.host.startActivity(promptInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(Fordsfolly.TAG, this.parent.host.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
