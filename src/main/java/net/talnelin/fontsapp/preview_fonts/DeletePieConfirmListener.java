/*
 * On confirmation, removes a downloaded APK from the AFonts folder on external storage. It then
 * shows a completion toast and restarts the Almohanad screen so the screen is rebuilt without the
 * file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieConfirmListener implements DialogInterface.OnClickListener {
    final Almohanad almohanad;

    DeletePieConfirmListener(Almohanad almohanad) {
        this.almohanad = almohanad;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API level 28 does anything here; on any other level the click has no effect from
        // this handler.
        if (Build.VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_pie.apk").delete()) {
                System.out.println("Error");
            }
            // The toast is shown whether or not delete returned true.
            Toast.makeText(this.almohanad.context, this.almohanad.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent rebuilds the activity from scratch.
            this.almohanad.finish();
            this.almohanad.startActivity(this.almohanad.getIntent());
        }
    }
}
