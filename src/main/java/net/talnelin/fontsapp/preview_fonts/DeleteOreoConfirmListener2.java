/*
 * Works only on API 26 or 27. It deletes the Geeza Oreo font package from the AFonts folder in
 * external storage, shows a done toast and relaunches Geeza with its own intent. Any other API
 * level makes the click a no-op.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteOreoConfirmListener2 implements DialogInterface.OnClickListener {
    final Geeza geeza;

    DeleteOreoConfirmListener2(Geeza geeza2) {
        this.geeza = geeza2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = Build.VERSION.SDK_INT;
        if (i2 == 26 || i2 == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza_oreo.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.geeza.context, this.geeza.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Calling finish() before startActivity(getIntent()) replaces the current Geeza
            // instance with a fresh one built from the same intent.
            this.geeza.finish();
            Geeza geeza = this.geeza;
            geeza.startActivity(geeza.getIntent());
        }
    }
}
