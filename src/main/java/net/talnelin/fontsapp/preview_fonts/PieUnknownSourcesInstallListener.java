/*
 * Installs the kabel_pie.apk font package when the host dialog's button is pressed. The file under
 * AFonts on external storage is handed to the system installer through a content URI from
 * FileContentUri.of, with the host's activity as context. If no activity handles package archives,
 * the failure is logged under Kabel.TAG and nothing is shown to the user.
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

class PieUnknownSourcesInstallListener implements DialogInterface.OnClickListener {
    final PreviewDialogHost outer;

    PieUnknownSourcesInstallListener(PreviewDialogHost host) {
        outer = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent();

            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

            //Set name of packageName

            intent.setData(Uri.parse("package:" + outer.activity.getApplicationContext().getPackageName()));

        try {
            //install new package
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            // The MIME type for Android package archives is what routes this VIEW intent to the
            // installer.
            mIntent.setDataAndType(FileContentUri.of(outer.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/kabel_pie.apk")), "application/vnd.android.package-archive");
            // The read grant covers the content URI so the installer can open the file, and
            // NEW_TASK starts it in its own task.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            outer.activity.startActivity(mIntent);


        } catch (ActivityNotFoundException e) {
            String message = outer.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES";
            Log.e(Kabel.TAG, message);
        }
    }
}
