/*
 * On API 26 or 27 only, a dialog button press deletes AFonts/tetra_oreo.apk under external
 * storage, shows the done_delete toast, then finishes the Tetra activity and restarts it with its
 * own intent so the screen is built afresh. On any other level the press does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build.VERSION;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class TetraDeleteOreoApkClickListener implements DialogInterface.OnClickListener {
    final Tetra host;

    TetraDeleteOreoApkClickListener(Tetra tetra) {
        this.host = tetra;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (VERSION.SDK_INT == 26 || VERSION.SDK_INT == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_oreo.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.host.context, this.host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.host.finish();
            this.host.startActivity(this.host.getIntent());
        }
    }
}
