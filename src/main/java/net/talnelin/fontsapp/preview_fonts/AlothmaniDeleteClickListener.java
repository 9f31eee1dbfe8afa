/*
 * Confirm handler for an Alothmani dialog: on API 24 or 25 it deletes alothmani.apk from the
 * AFonts folder, shows a done toast and restarts the activity with its own intent, while on any
 * other API level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlothmaniDeleteClickListener implements DialogInterface.OnClickListener {
    final Alothmani activity;

    AlothmaniDeleteClickListener(Alothmani owner) {
        activity = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        final int sdk = Build.VERSION.SDK_INT;
        if(sdk == 24 || sdk == 25) {
            File f = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani.apk");
            // A failed delete is only printed; the toast and the restart still follow.
            if (!f.delete()) {
                System.out.println("Error");
            }

            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
