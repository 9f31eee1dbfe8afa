/*
 * Dialog button handler that deletes clubtype_pie.apk from the AFonts folder, shows a done_delete
 * toast and recreates the Clubtype screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ClubtypeDeleteListener3 implements DialogInterface.OnClickListener {
    final Clubtype host;
    ClubtypeDeleteListener3(Clubtype clubtype) { this.host = clubtype;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Only API 28 takes this path; on any other level the click has no effect.
        if (Build.VERSION.SDK_INT == 28) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                    "clubtype_pie.apk");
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
