/*
 * Handles the delete button of a dialog on the Rokaa_two screen. On Oreo and Oreo MR1 it removes
 * the cached Oreo font APK from the AFonts folder, shows a done toast and restarts the screen.
 * Other SDK levels do nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 *
 * This class listen on delete button.
 *
 * <p>
 *     {@link #onClick(DialogInterface, int)} : when delete button clicked
 * </p>
 */

class RokaaTwoDeleteListener implements DialogInterface.OnClickListener {

    final Rokaa_two owner;

    RokaaTwoDeleteListener(Rokaa_two owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        int sdk_api = Build.VERSION.SDK_INT;

        switch (sdk_api) {
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:

                File cacheFile = new File(Environment.getExternalStorageDirectory()+"/AFonts/rokaa_two_oreo.apk");

                // A false result, for a file that is missing or cannot be removed, is only
                // printed; the toast and restart still run.
                if(!cacheFile.delete()){

                    System.out.println("Error");

                }
                Toast.makeText(owner.context,
                        owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();

                // Finishing and relaunching with the activity's own intent builds the screen anew.
                owner.finish();
                owner.startActivity(owner.getIntent());

                break;
            default:
                break;
        }

    }
}
