/*
 * Opens a font installer package from the AFonts folder on external storage when a dialog button
 * is pressed. The click builds a VIEW intent with the Android package-archive MIME type and a Uri
 * from FileContentUri.of. It launches that intent through the activity field of the held
 * DisplaySettingsActivity. If no app can handle the intent, the failure is logged under
 * Almohanad_number's tag and nothing is shown to the user.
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

class AlmohanadInstallListener implements DialogInterface.OnClickListener {
    /**
     * The click handler uses this reference's own activity field for the Uri, the package name and
     * for starting the intent.
     */
    final DisplaySettingsActivity activity;

    AlmohanadInstallListener(DisplaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + activity.activity.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_number_en_oreo.apk");
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setDataAndType(FileContentUri.of(activity.activity, file), "application/vnd.android.package-archive");
            // setFlags replaces any flags set earlier. The read grant lets the receiving app open
            // the Uri; NEW_TASK lets it start in its own task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.activity.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, so any other exception from the Uri or the
            // launch propagates. The logged text joins the error_action string with the action
            // constant.
            Log.e(Almohanad_number.TAG, activity.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
