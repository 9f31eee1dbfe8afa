/*
 * On API 28 (Build.VERSION_CODES.P) only, a dialog button press deletes AFonts/tetra_pie.apk from
 * external storage, shows the done_delete toast and relaunches the Tetra activity. Other levels
 * ignore the press.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class TetraDeletePieApkClickListener implements DialogInterface.OnClickListener {
    final Tetra owner;

    TetraDeletePieApkClickListener(Tetra tetra) {
        this.owner = tetra;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            final File apkFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_pie.apk");
            if (!apkFile.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(owner.context, owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the activity with its own intent rebuilds the screen
            // after the file is gone.
            owner.finish();
            owner.startActivity(owner.getIntent());

        }
    }
}
