/*
 * Handles the confirm button of a delete dialog for Bauhaus. On API level O or 27 it deletes
 * bauhaus_oreo.apk from the AFonts folder on external storage, shows a done_delete toast, and
 * relaunches the owning activity with its own intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class BauhausOreoDeleteListener implements DialogInterface.OnClickListener {
    final Bauhaus owner;

    BauhausOreoDeleteListener(Bauhaus bauhaus) {
        owner = bauhaus;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {
        // On any other API level the click does nothing beyond the dialog's own closing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == 27) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus_oreo.apk");
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(owner.context, owner.getResources().getString(R.string.done_delete),
                    Toast.LENGTH_SHORT).show();
            // Calling finish and then startActivity with the same intent restarts the screen. The
            // toast still appears even when the delete failed.
            owner.finish();
            owner.startActivity(owner.getIntent());
        }
    }
}
