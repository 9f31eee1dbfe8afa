/*
 * Handles the delete button of a dialog on the AlRiyadh screen. On Nougat (N and N_MR1) it removes
 * the cached font APK from the AFonts folder, shows a done toast and restarts the screen. Every
 * other SDK level does nothing.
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

class AlRiyadhDeleteListener implements DialogInterface.OnClickListener {

    final AlRiyadh owner;

    AlRiyadhDeleteListener(AlRiyadh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        int sdk_api = Build.VERSION.SDK_INT;

        switch (sdk_api) {
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:

                File cacheFile = new File(Environment.getExternalStorageDirectory()+"/AFonts/alriyadh.apk");

                // delete returns false when the file is missing or cannot be removed. That case is
                // only printed to standard output, and the toast and restart below still run.
                if(!cacheFile.delete()){

                    System.out.println("Error");

                }
                Toast.makeText(owner.getApplicationContext()
                        , owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();

                // Finishing the activity and then starting it with its own intent builds the
                // screen anew.
                owner.finish();
                owner.startActivity(owner.getIntent());

                break;
            default:
                break;
        }

    }
}
