/*
 * Delete-confirmation handler for the Alothmani screen. On API levels 26 and 27, it removes the
 * stored alothmani_oreo.apk, shows a done toast and relaunches the screen so it redraws without
 * the file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteOreoApkConfirmListener2 implements android.content.DialogInterface.OnClickListener {
    final Alothmani owner;

    DeleteOreoApkConfirmListener2(Alothmani alothmani) {
        this.owner = alothmani;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = Build.VERSION.SDK_INT;
        // Any API level other than 26 or 27 makes the click do nothing.
        if (i2 == 26 || i2 == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani_oreo.apk").delete()) {
                // A failed delete is only printed, and the success toast and relaunch run
                // regardless.
                System.out.println("Error");
            }
            Alothmani alothmani = this.owner;
            Toast.makeText(alothmani.context, alothmani.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.owner.finish();
            Alothmani alothmani2 = this.owner;
            alothmani2.startActivity(alothmani2.getIntent());
        }
    }
}
