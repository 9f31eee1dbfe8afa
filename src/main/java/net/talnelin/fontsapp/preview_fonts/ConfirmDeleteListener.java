/*
 * Dialog button handler that deletes emojisios11.apk from the AFonts folder, shows a done_delete
 * toast and recreates the Emoji11ios screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final Emoji11ios host;
    ConfirmDeleteListener(Emoji11ios emoji11ios) { this.host = emoji11ios;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Only API 24 and 25 take this path; on any other level the click has no effect.
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "emojisios11.apk");
            // A failed delete is only printed to standard output, and the toast and restart still
            // follow.
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.done_delete), Toast
                    .LENGTH_SHORT).show();
            // Finishing the screen and then starting it again with its own intent rebuilds it
            // after the file has gone.
            host.finish();
            host.startActivity(host.getIntent());
        }
    }
}
