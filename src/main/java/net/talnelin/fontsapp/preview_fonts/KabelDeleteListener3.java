/*
 * Dialog button handler that deletes kabel_oreo.apk from the AFonts folder, shows a done_delete
 * toast and recreates the Kabel screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class KabelDeleteListener3 implements DialogInterface.OnClickListener {
    final Kabel host;
    KabelDeleteListener3(Kabel kabel) { this.host = kabel;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Only API 26 and 27 take this path; on any other level the click has no effect.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "kabel_oreo.apk");
            // A failed delete is only printed to standard output, and the toast and restart still
            // follow.
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.context, host.getResources().getString(R.string.done_delete), Toast
                    .LENGTH_SHORT).show();
            // Finishing the screen and then starting it again with its own intent rebuilds it
            // after the file has gone.
            host.finish();
            host.startActivity(host.getIntent());
        }
    }
}
