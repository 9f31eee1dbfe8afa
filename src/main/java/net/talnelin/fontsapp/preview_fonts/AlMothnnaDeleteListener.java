/*
 * Confirms deletion of the downloaded font APK for the AlMothnna screen, but only on Android 8.0
 * or 8.1. It then shows a done toast and relaunches the activity so the screen is rebuilt against
 * the new file state.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlMothnnaDeleteListener implements DialogInterface.OnClickListener {
    final AlMothnna alMothnna;

    AlMothnnaDeleteListener(AlMothnna alMothnna) {
        this.alMothnna = alMothnna;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On any other SDK level the click has no effect at all.
        if (sdkInt == Build.VERSION_CODES.O ||
                sdkInt == Build.VERSION_CODES.O_MR1) {

            File FileFont = new File(Environment.getExternalStorageDirectory() +
                    "/AFonts/almothnna_oreo.apk");

            // delete() returns false when the file is absent or cannot be removed; that case only
            // prints to standard output, and the toast and restart still follow.
            if (!FileFont.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(alMothnna.context, alMothnna.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            alMothnna.finish();
            // finish() followed by startActivity with the same intent recreates this screen.
            alMothnna.startActivity(alMothnna.getIntent());
        }

    }
}
