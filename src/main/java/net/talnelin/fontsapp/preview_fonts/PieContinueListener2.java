/*
 * Opens the system installer for a font APK in the AFonts folder of external storage when the
 * dialog's continue button is clicked, reaching context, resources and startActivity through the
 * owner listener's host field.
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

class PieContinueListener2 implements android.content.DialogInterface.OnClickListener {
    final FontInstallClickListener owner;

    PieContinueListener2(FontInstallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent startSettings = new Intent();
        startSettings.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        startSettings.setData(Uri.parse("package:" + this.owner.host.getApplicationContext().getPackageName()));
        try {
            Intent install = new Intent("android.intent.action.VIEW");
            // FileContentUri converts the file into a URI passed with the package-archive MIME
            // type so the VIEW intent resolves to an installer.
            install.setDataAndType(FileContentUri.of(this.owner.host, new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_pie.apk")), "application/vnd.android.package-archive");
            // NEW_TASK starts the installer in its own task; the read grant gives it access to the
            // URI.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.owner.host.startActivity(install);
        } catch (ActivityNotFoundException e) {
            Log.e(AljazeerawithBauhaus.TAG, this.owner.host.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
