/*
 * On dialog confirmation, deletes a stored APK under the AFonts folder of external storage and
 * then restarts the host screen. Only API levels 24 and 25 act, and every other level ignores the
 * click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build.VERSION;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkConfirmListener2 implements DialogInterface.OnClickListener {
    final Almohanad host;

    DeleteApkConfirmListener2(Almohanad almohanad) {
        this.host = almohanad;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (VERSION.SDK_INT == 24 || VERSION.SDK_INT == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.host.getApplicationContext(), this.host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and relaunching with the same intent rebuilds the screen so it reflects
            // the deleted file.
            this.host.finish();
            this.host.startActivity(this.host.getIntent());
        }
    }
}
