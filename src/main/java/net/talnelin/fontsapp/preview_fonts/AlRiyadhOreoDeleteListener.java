/*
 * Deletes the downloaded alriyadh_oreo.apk from the AFonts folder on external storage. It then
 * shows a toast and restarts the activity with its own intent, so the screen is rebuilt without
 * the file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlRiyadhOreoDeleteListener implements DialogInterface.OnClickListener {
    final AlRiyadh alRiyadh;

    AlRiyadhOreoDeleteListener(AlRiyadh alRiyadh) {
        this.alRiyadh = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Runs only on API 26 or 27; on any other version the click does nothing.
        if (currentapiVersion == 26 || currentapiVersion == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_oreo.apk").delete()) {
                System.out.println("Error");
            }
            // The toast and the restart happen even when the delete failed and only Error was
            // printed.
            Toast.makeText(this.alRiyadh.context, this.alRiyadh.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.alRiyadh.finish();
            this.alRiyadh.startActivity(this.alRiyadh.getIntent());
        }
    }
}
