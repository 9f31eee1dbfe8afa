/*
 * Confirm button handler that works only on API 26 or 27. It deletes the downloaded Oreo APK for
 * Aljazeera_number from AFonts, shows a done toast, and recreates the activity so its screen
 * reflects the removal.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteOreoApkAcceptListener implements DialogInterface.OnClickListener {
    final Aljazeera_number aljazeeraNumber;

    DeleteOreoApkAcceptListener(Aljazeera_number aljazeeraNumber) {
        this.aljazeeraNumber = aljazeeraNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // On any other API level the click runs none of these steps.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27){
            File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_number_en_oreo.apk");
            if (fdelete.delete()) {
            } else {
                System.out.println("Error");
            }
            Toast.makeText(aljazeeraNumber.context, aljazeeraNumber.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then restarting with the same intent rebuilds the screen. The toast
            // and the restart happen even when the delete failed.
            aljazeeraNumber.finish();
            aljazeeraNumber.startActivity(aljazeeraNumber.getIntent());
        }
    }
}
