/*
 * Handles the confirm button of a delete dialog on the owning font screen. On API levels 26 and 27
 * only, it deletes the downloaded APK from the AFonts folder on external storage, shows a done
 * toast and relaunches the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

//Deletes the downloaded font APK and restarts the activity
class AlmohanadOreoDeleteListener implements DialogInterface.OnClickListener {
    final Almohanad_number owner;
    AlmohanadOreoDeleteListener(Almohanad_number activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // On any other API level the click does nothing here.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            File deleteFontApp = new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_number_en_oreo.apk");
            boolean deleted = deleteFontApp.delete();
            // A failed delete is only printed, and the toast and relaunch still follow.
            if(!deleted){
                System.out.println("Error");
            }
            Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // finish() does not end this method, so the same intent is started next, which
            // rebuilds the screen without the file.
            this.owner.finish();
            this.owner.startActivity(this.owner.getIntent());
        }
    }
}
