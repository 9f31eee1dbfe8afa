/*
 * Confirm handler that removes rokaa_one_pie.apk from the AFonts folder of external storage. It
 * shows a done_delete toast, then finishes and restarts Rokaa_one with its own intent. This only
 * happens when the API level equals P; on other versions a click has no effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class RokaaOneDeletePieListener implements DialogInterface.OnClickListener {
    final Rokaa_one rokaaOne;

    RokaaOneDeletePieListener(Rokaa_one rokaaOne) {
        this.rokaaOne = rokaaOne;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File FileFont = new File(Environment.getExternalStorageDirectory() +
                    "/AFonts/rokaa_one_pie.apk");

            // A false return from delete only writes "Error" to standard output, and the following
            // steps still run.
            if (!FileFont.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(rokaaOne.context, rokaaOne.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            rokaaOne.finish();
            rokaaOne.startActivity(rokaaOne.getIntent());
        }

    }
}
