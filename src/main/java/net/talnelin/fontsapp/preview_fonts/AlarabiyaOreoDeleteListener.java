/*
 * Deletes the downloaded Oreo package of the Alarabiya font when a dialog button is clicked, then
 * shows a done toast and restarts the Alarabiya screen so it reads the file state again. It acts
 * only on Android 8.0 and 8.1; on any other version the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlarabiyaOreoDeleteListener implements DialogInterface.OnClickListener{

    final Alarabiya screen;

    AlarabiyaOreoDeleteListener(Alarabiya activity) {
        screen = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                File sdCard = Environment.getExternalStorageDirectory();
                File file = new File(sdCard + "/AFonts/alarabiya_oreo.apk");
                // A failed delete only prints a message; the toast and the restart still happen.
                if (!file.delete()) {
                    System.out.println("Error");
                }
                Toast.makeText(screen.context,
                        screen.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                screen.finish();
                // Starting the same intent right after finish rebuilds the screen from scratch.
                screen.startActivity(screen.getIntent());
                break;
        }
    }

}
