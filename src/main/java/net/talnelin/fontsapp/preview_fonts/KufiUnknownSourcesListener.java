/*
 * Opens a stored APK for installation when a dialog button is clicked. The host click handler
 * supplies the activity that builds the file URI and starts the installer, so its kufi field must
 * be set before the click.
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

class KufiUnknownSourcesListener implements DialogInterface.OnClickListener {
    final KufiInstallClick host;

    KufiUnknownSourcesListener(KufiInstallClick kufiInstallClick) {
        this.host = kufiInstallClick;
    }

    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + this.host.kufi.getApplicationContext().getPackageName()));

        try {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            // The APK path sits in the AFonts folder under external storage, and the archive MIME
            // type routes the view to an installer.
            intent2.setDataAndType(FileContentUri.of(this.host.kufi, new File(Environment.getExternalStorageDirectory() + "/AFonts/kufi_oreo.apk")), "application/vnd.android.package-archive");
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.host.kufi.startActivity(intent2);

        } catch (ActivityNotFoundException e2) {
            // When no app accepts the view intent, the failure is only logged and the click has no
            // visible effect.
            Log.e(Kufi.TAG, this.host.kufi.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
