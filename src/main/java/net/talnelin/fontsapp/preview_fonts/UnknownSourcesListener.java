/*
 * Handles a dialog button by opening naskhtwo_pie.apk from the AFonts folder with the system
 * package installer. The file is passed as a content URI from FileContentUri, with a read grant.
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

class UnknownSourcesListener implements DialogInterface.OnClickListener {

    /**
     * Its activity field supplies the context for URIs, resources and starting activities.
     */
    final DialogHost activity;

    UnknownSourcesListener (DialogHost activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + activity.activity.getApplicationContext().getPackageName());
        intent.setData(uri);

        // Opens the downloaded APK with the package installer
        try {
            Intent inst = new Intent(Intent.ACTION_VIEW);
            inst.setDataAndType(FileContentUri.of(activity.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "naskhtwo_pie.apk")), "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start from a dialog callback, and the read grant lets it
            // open the content URI.
            inst.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.activity.startActivity(inst);
        } catch (ActivityNotFoundException e) {

            // If no app can handle the install intent, the error is only logged under Naskh_two's
            // tag, and nothing is shown to the user.
            Log.e(Naskh_two.TAG, activity.activity.getResources().getString(R.string.error_action) + android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

        }
    }
}
