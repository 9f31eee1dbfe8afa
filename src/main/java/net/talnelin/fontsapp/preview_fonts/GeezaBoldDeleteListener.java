/*
 * On a dialog press, deletes AFonts/geezabold.apk from the external storage root and reloads the
 * GeezaBlod screen. This happens only on API 24 and 25; other levels do nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class GeezaBoldDeleteListener implements DialogInterface.OnClickListener {
    final GeezaBlod geezaBlod;

    GeezaBoldDeleteListener(GeezaBlod geezaBlod) {
        this.geezaBlod = geezaBlod;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion == 24 || currentapiVersion == 25) {
            // If the delete fails, only "Error" is printed, and the success toast and reload run
            // anyway.
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.geezaBlod.getApplicationContext(), this.geezaBlod.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then restarting with the activity's own intent rebuilds the screen
            // after the deletion.
            this.geezaBlod.finish();
            this.geezaBlod.startActivity(this.geezaBlod.getIntent());
        }
    }
}
