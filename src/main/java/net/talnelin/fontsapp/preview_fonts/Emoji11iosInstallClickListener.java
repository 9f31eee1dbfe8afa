/*
 * Starts the system installer on the emojisios11_oreo.apk file in the AFonts folder of external
 * storage when a dialog button is pressed. The owner held by the parent DownloadClickListener is
 * used as context, as launcher and for resources. When no activity accepts the request, the only
 * trace is a log entry under Emoji11ios.TAG.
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

class Emoji11iosInstallClickListener implements DialogInterface.OnClickListener {
    final DownloadClickListener parent;

    Emoji11iosInstallClickListener(DownloadClickListener downloadClickListener) {
        this.parent = downloadClickListener;
    }

    @Override
    public void onClick(DialogInterface di, int id) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + this.parent.owner.getApplicationContext().getPackageName()));
        try {
            // The file reaches the installer as a FileContentUri content URI typed as a package
            // archive, so a VIEW handler for apks is chosen.
            Intent promptInstall = new Intent("android.intent.action.VIEW").setDataAndType(FileContentUri.of(this.parent.owner, new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_oreo.apk")), "application/vnd.android.package-archive");
            // Both flags are set in one call; the read grant allows the installer to open the
            // content URI it receives.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.parent.owner.startActivity(promptInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(Emoji11ios.TAG, this.parent.owner.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
