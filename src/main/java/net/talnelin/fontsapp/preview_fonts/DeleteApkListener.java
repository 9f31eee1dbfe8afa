/*
 * Positive-button handler that works only on Android 7.0 and 7.1 (API 24 and 25). There it deletes
 * syndor.apk from the AFonts folder, shows a completion toast and restarts the Syndor activity
 * with its own intent. On any other version a click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkListener implements DialogInterface.OnClickListener {

    final Syndor activity;

    DeleteApkListener (Syndor activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Declare and indicate path for file
            File deleteapk = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor.apk");
            Boolean deleted = deleteapk.delete();
            if (deleted == false) {
                System.out.println("Error");
            }

            // The toast appears even when the delete failed, because that failure is only printed.
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // finish followed by startActivity with the same intent rebuilds the screen from
            // scratch.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }

    }
}
