/*
 * Handles the positive button of a delete-confirmation dialog for Almohanad_number. On Android 7.0
 * or 7.1 it removes the downloaded apk under AFonts on external storage, shows a done toast, and
 * restarts the owner activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 * Upon selection of the "yes" button in a dialog triggered by the icon click on top,
 * delete the associated apk file.
 */
class ApkDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose context, resources and intent are used for the toast and the relaunch.
     */
    final Almohanad_number owner;

    ApkDeleteListener(Almohanad_number almohanad_number) {
        owner = almohanad_number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API 24 and 25 take this branch; on any other version the click does nothing
        // further.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            File fileNName = new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_number_en.apk");
            // A failed delete is only printed to standard output; the toast and restart still
            // follow.
            if (!fileNName.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent relaunches the screen.
            owner.finish();
            owner.startActivity(owner.getIntent());
        }
    }
}
