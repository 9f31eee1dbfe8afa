/*
 * Confirmation handler that deletes the downloaded markerfleet_oreo APK from the AFonts folder on
 * API 26 and 27, reports completion and restarts the MarkerFleet activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class MarkerFleetDeleteListener implements DialogInterface.OnClickListener {
    final MarkerFleet outer;

    MarkerFleetDeleteListener(MarkerFleet outer) {this.outer = outer;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // On any other API level the click does nothing, not even the toast.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            File fil = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_oreo.apk");
            boolean delete = fil.delete();
            if (!delete) {
                System.out.println("Error");
            }
            // The toast appears even when delete returned false, for example when the file was
            // already gone.
            Toast.makeText(outer.context, outer.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent rebuilds the screen from scratch after
            // the deletion.
            outer.finish();
            outer.startActivity(outer.getIntent());
        }
    }
}
