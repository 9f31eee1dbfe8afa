/*
 * Confirms deletion of the Rosenew Pie package: on Android 9 only, a click removes that file from
 * the AFonts folder, shows a done toast and reopens the Rosenew screen with its own intent so it
 * shows that the file is gone. On other versions the click has no effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeleteRosenewPieListener implements DialogInterface.OnClickListener{

    final Rosenew screen;

    ConfirmDeleteRosenewPieListener(Rosenew activity) {
        screen = activity;
    }

    public void onClick(DialogInterface dialog, int which) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File sdCard = Environment.getExternalStorageDirectory();
            File file = new File(sdCard + "/AFonts/rosenew_pie.apk");
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(screen.context,
                    screen.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            screen.finish();
            screen.startActivity(screen.getIntent());
        }
    }

}
