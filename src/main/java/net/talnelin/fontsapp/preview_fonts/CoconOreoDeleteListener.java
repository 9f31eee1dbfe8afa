/*
 * Confirm handler that works only on API 26 or 27. It deletes the Cocon Oreo font package from the
 * AFonts folder on external storage, shows a done toast and restarts the Cocon screen. On any
 * other API level the click has no effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class CoconOreoDeleteListener implements DialogInterface.OnClickListener {
    final Cocon cocon;

    CoconOreoDeleteListener(Cocon cocon2) {
        this.cocon = cocon2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = Build.VERSION.SDK_INT;
        if (i2 == 26 || i2 == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan_oreo.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.cocon.context, this.cocon.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then relaunching with the screen's own intent replaces this Cocon
            // instance with a fresh one.
            this.cocon.finish();
            Cocon cocon = this.cocon;
            cocon.startActivity(cocon.getIntent());
        }
    }
}
