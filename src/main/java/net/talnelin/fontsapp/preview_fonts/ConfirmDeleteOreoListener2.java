/*
 * Positive-button handler for the font delete confirmation. On API 26 or 27 only, it deletes
 * emojisios11_oreo.apk from the AFonts folder on external storage, shows the done_delete toast and
 * relaunches the Emoji11ios activity so the screen is redrawn without the file. On any other API
 * level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 * Handle the delete confirmation of the font on Android 8.0 and 8.1
 *
 */
class ConfirmDeleteOreoListener2 implements DialogInterface.OnClickListener {

    final Emoji11ios activity;

    ConfirmDeleteOreoListener2(Emoji11ios activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            File f = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_oreo.apk");
            // A failed delete is only printed; the toast and relaunch still follow.
            if (!f.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());

        }
    }
}
