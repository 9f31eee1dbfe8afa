/*
 * Installs the tlfnzy_oreo.apk previously saved under the AFonts folder on external storage when
 * the dialog's button is pressed, by handing it to the system package installer. The tlfnzy
 * activity, reached through the owning TlfnzyInstallClickListener, supplies the context for the
 * file URI, the activity start and the string resources. If no activity accepts the install
 * intent, an error is logged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class TlfnzyInstallListener implements DialogInterface.OnClickListener {
    /**
     * Owning listener; its tlfnzy field is the context used for the URI, the start call and
     * resources.
     */
    final TlfnzyInstallClickListener tlfnzyInstallClickListener;

    TlfnzyInstallListener(TlfnzyInstallClickListener tlfnzyInstallClickListener) {
        this.tlfnzyInstallClickListener = tlfnzyInstallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent unknown_source_intent = new Intent();
        unknown_source_intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        unknown_source_intent.setData(Uri.parse("package:" + tlfnzyInstallClickListener.tlfnzy.getApplicationContext().getPackageName()));
        try {
            //the file to be opened and its uri and MIME type
            File fileLocation = new File(Environment.getExternalStorageDirectory() + "/AFonts/tlfnzy_oreo.apk");
            Uri path = FileContentUri.of(tlfnzyInstallClickListener.tlfnzy, fileLocation);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(path, "application/vnd.android.package-archive");
            // NEW_TASK allows starting from a context that need not be an activity, and the read
            // grant lets the installer open the content URI.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            tlfnzyInstallClickListener.tlfnzy.startActivity(installIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Log.e(Tlfnzy.TAG, tlfnzyInstallClickListener.tlfnzy.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }

    }
}
