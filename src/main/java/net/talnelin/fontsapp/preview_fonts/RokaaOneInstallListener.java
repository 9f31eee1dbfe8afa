/*
 * Dialog button handler that opens the system package installer on rokaa_one_oreo.apk in the
 * AFonts folder of external storage. The file is handed over as a content URI from FileContentUri
 * with a read grant. holder.owner supplies the context for building that URI and for starting the
 * activity. If no activity can handle the request, the failure is logged under Rokaa_one.TAG
 * instead of being thrown.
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

class RokaaOneInstallListener implements DialogInterface.OnClickListener{

    final InstallButtonClickListener holder;

    RokaaOneInstallListener(InstallButtonClickListener screen) {
        holder = screen;
    }

    public void onClick(DialogInterface dialog, int which) {

        Intent security = new Intent();
        security.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        security.setData(Uri.parse("package:" + holder.owner.getApplicationContext().getPackageName()));

        try{
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(FileContentUri.of(holder.owner, new File(Environment.getExternalStorageDirectory()
                    + "/AFonts/rokaa_one_oreo.apk")), "application/vnd.android.package-archive");
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI, and
            // FLAG_ACTIVITY_NEW_TASK is set together with it.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            holder.owner.startActivity(install);
        }catch (ActivityNotFoundException anf){
            Log.e(Rokaa_one.TAG, holder.owner
                    .getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }

    }
}
