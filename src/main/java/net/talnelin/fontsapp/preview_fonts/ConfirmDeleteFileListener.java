/*
 * Dialog-button handler for the Naskh screen. On Android 7.0 or 7.1 only, it deletes the
 * downloaded naskh.apk from AFonts, shows a done toast and relaunches the activity with its own
 * intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeleteFileListener implements DialogInterface.OnClickListener {
    final Naskh activity;

    ConfirmDeleteFileListener(Naskh activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        int version = Build.VERSION.SDK_INT;
        // On every other API level the click does nothing at all.
        if (version != Build.VERSION_CODES.N && version != Build.VERSION_CODES.N_MR1) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh.apk");
        boolean deleted = file.delete();
        // A failed delete, for example of a missing file, prints Error, but the toast and the
        // relaunch still follow.
        if (!deleted) {
            System.out.println("Error");
        }
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
        this.activity.finish();
        this.activity.startActivity(this.activity.getIntent());
    }
}
