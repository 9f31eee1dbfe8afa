/*
 * Confirm button of a delete dialog that removes one APK file from the AFonts folder, reports
 * completion and rebuilds the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class NougatDeleteListener implements DialogInterface.OnClickListener {
    final Naskh_two outer;

    NougatDeleteListener(Naskh_two activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int sdk = Build.VERSION.SDK_INT;

        // The whole action runs only on API 24 and 25; on other versions the click does nothing
        // here.
        if ((sdk == Build.VERSION_CODES.N) || (sdk == Build.VERSION_CODES.N_MR1)) {
            File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo.apk");

            // A failed delete is only printed, and the toast and restart still follow.
            if(!fdelete.delete()){
                System.out.println("Error");
            }
            Toast.makeText(outer.getApplicationContext(), outer.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and starting the same intent recreates the screen so its file checks run
            // again.
            outer.finish();
            outer.startActivity(outer.getIntent());

        }
    }
}
