/*
 * Confirms deletion of the downloaded font APK for the Geeza screen, but only on Android 7.0 or
 * 7.1. It then shows a done toast through the application context and relaunches the activity so
 * the screen reflects the removed file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteFileConfirmListener implements DialogInterface.OnClickListener {
    final Geeza geeza;

    DeleteFileConfirmListener(Geeza geeza) {
        this.geeza = geeza;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On any other SDK level the click has no effect at all.
        if (sdkInt == Build.VERSION_CODES.N ||
                sdkInt == Build.VERSION_CODES.N_MR1) {

            File FileFont = new File(Environment.getExternalStorageDirectory() +
                    "/AFonts/geeza.apk");

            // A false result means the file was absent or could not be removed; it only prints to
            // standard output, and the toast and restart still run.
            if (!FileFont.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(geeza.getApplicationContext(), geeza.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            geeza.finish();
            // finish() followed by startActivity with the same intent recreates this screen.
            geeza.startActivity(geeza.getIntent());
        }

    }
}
