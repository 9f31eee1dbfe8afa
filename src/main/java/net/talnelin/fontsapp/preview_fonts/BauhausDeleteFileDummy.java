/*
 * Handles the positive button of a dialog owned by a KufiInstallClick. It wraps the kufi_pie.apk
 * file in the AFonts folder of external storage as a content URI through FileContentUri. It then
 * starts a view intent with the Android package MIME type, which is normally handled by the system
 * package installer. If no activity accepts that intent, the failure is only logged under
 * Kufi.TAG, as the error_action string followed by the unknown-sources settings action name.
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

class BauhausDeleteFileDummy implements DialogInterface.OnClickListener {
    final KufiInstallClick kufiHost;

    BauhausDeleteFileDummy(KufiInstallClick kufiHost) {
        this.kufiHost = kufiHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent2 = new Intent();
        String str = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        intent2.setAction(str);
        intent2.setData(Uri.parse("package:" + kufiHost.kufi.getApplicationContext().getPackageName()));
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileContentUri.of(kufiHost.kufi, 
                    new File(Environment.getExternalStorageDirectory() + "/AFonts/kufi_pie.apk")),
                    "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task, and the read grant lets it open
            // the content URI that FileContentUri returned.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            kufiHost.kufi.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            Log.e(Kufi.TAG, kufiHost.kufi.getResources().getString(R.string.error_action) + str);
        }
    }
}
