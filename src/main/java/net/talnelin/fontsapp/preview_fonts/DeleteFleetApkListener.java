/*
 * Dialog button callback that, only on API 28, deletes the downloaded APK from the AFonts folder,
 * shows a completion toast and restarts the activity by finishing it and relaunching its own
 * intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 * OnClickListener: delete downloaded APK file, finish & restart activity.
 */
class DeleteFleetApkListener implements DialogInterface.OnClickListener {
    final MarkerFleet fleet;

    DeleteFleetApkListener(MarkerFleet markerFleet) {
        this.fleet = markerFleet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == 28) {
            File pieapk = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_pie.apk");
            // A failed delete only prints to stdout; the toast and the restart still run.
            if (!pieapk.delete())
                System.out.println("Error");
            Toast.makeText(this.fleet.context, fleet.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            fleet.finish();
            fleet.startActivity(fleet.getIntent());
        }
    }
}
