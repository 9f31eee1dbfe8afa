/*
 * Dialog button handler that, only on API 26 and 27 (Oreo), deletes a saved package file from the
 * external AFonts folder, shows a done toast and relaunches the host screen; on any other API
 * level a click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteNaskhApkClickListener implements android.content.DialogInterface.OnClickListener {
    final Naskh_two naskhTwo;

    DeleteNaskhApkClickListener(Naskh_two naskh_two) {
        this.naskhTwo=naskh_two;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            File naskhOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo_oreo.apk");
            boolean deleted = naskhOreo.delete();
            // A failed delete, such as a missing file, only prints to standard output, and the
            // toast and relaunch still run.
            if (!deleted) {
                System.out.println("Error");
            }
            Toast.makeText(naskhTwo.context, naskhTwo.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the host's own intent recreates the screen from scratch.
            naskhTwo.finish();
            naskhTwo.startActivity(naskhTwo.getIntent());
        }
    }
}
