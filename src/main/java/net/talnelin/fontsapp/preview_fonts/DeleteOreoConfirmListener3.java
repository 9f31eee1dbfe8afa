/*
 * On API 26 or 27 only, deletes the Alyaquta Oreo APK from the AFonts folder, shows a done toast,
 * and restarts the activity with its own intent so the screen is rebuilt.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteOreoConfirmListener3 implements DialogInterface.OnClickListener {
    final Alyaquta alyaquta;

    DeleteOreoConfirmListener3(Alyaquta alyaquta) {
        this.alyaquta = alyaquta;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27){
            File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/alyaquta_oreo.apk");
            // A failed delete, for example when the file is missing, only prints to standard
            // output, and the toast and restart still follow.
            if (fdelete.delete()) {
            } else {
                System.out.println("Error");
            }
            Toast.makeText(alyaquta.context, alyaquta.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            alyaquta.finish();
            alyaquta.startActivity(alyaquta.getIntent());
        }
    }
}
