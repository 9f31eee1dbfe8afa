/*
 * Handles the positive button of a delete confirmation on Almotlaq. On API 28 only, it deletes a
 * fixed APK under AFonts in external storage, shows the done-delete toast, then restarts the
 * activity with its own intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeletePieListener3 implements DialogInterface.OnClickListener {
    final Almotlaq host;

    ConfirmDeletePieListener3(Almotlaq activity) {
        host = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // On any other API level the click does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                    "almotlaq_pie.apk");
            // A failed delete is only printed to standard output; the toast and the restart still
            // follow.
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.context
                    , host.getResources().getString(R.string.done_delete)
                    , Toast.LENGTH_SHORT).show();
            host.finish();
            host.startActivity(host.getIntent());

        }
    }
}
