/*
 * Deletes almohanadmotdil.apk from the AFonts folder, shows a done toast and relaunches the
 * AlmohanadMotdil screen so it reflects the removed file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteAppConfirmListener implements DialogInterface.OnClickListener {
    final AlmohanadMotdil owner;

    DeleteAppConfirmListener(AlmohanadMotdil motdil) {
        owner = motdil;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only API 24 and 25 go on; every other level leaves the file in place and does nothing.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanadmotdil.apk").delete()) {
            System.out.println("Error");
        }
        // Reached even when delete returned false.
        Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
        owner.finish();
        owner.startActivity(owner.getIntent());
    }
}
