/*
 * Opens the system package installer on the clubtype_pie.apk file in the AFonts folder of external
 * storage when a dialog button is pressed. The owning FontPreviewFragment supplies the activity
 * that serves as context, launcher and resource source. If no activity can handle the request, it
 * is only logged and the user sees nothing.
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

class ClubtypeInstallClickListener implements DialogInterface.OnClickListener {
    final FontPreviewFragment parent;

    ClubtypeInstallClickListener(FontPreviewFragment fontPreviewFragment) {
        this.parent = fontPreviewFragment;
    }

    @Override
    public void onClick(DialogInterface di, int id) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + this.parent.activity.getApplicationContext().getPackageName()));
        try {
            // The package-archive MIME type routes the VIEW request to the installer, and the file
            // is handed over as a content URI built by FileContentUri rather than as a raw path.
            Intent promptInstall = new Intent("android.intent.action.VIEW").setDataAndType(FileContentUri.of(this.parent.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype_pie.apk")), "application/vnd.android.package-archive");
            // setFlags replaces every flag at once; the read grant is what lets the installer open
            // that content URI.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.parent.activity.startActivity(promptInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(Clubtype.TAG, this.parent.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
