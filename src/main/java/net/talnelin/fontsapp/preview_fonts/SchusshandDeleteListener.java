/*
 * Confirm handler that works only on API 24 or 25. It deletes schuss.apk from the AFonts folder on
 * external storage, shows a done toast through the application context and relaunches Schusshand
 * with its own intent. Other levels leave the click without effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class SchusshandDeleteListener implements DialogInterface.OnClickListener {
    final Schusshand schusshand;

    SchusshandDeleteListener(Schusshand schusshand2) {
        this.schusshand = schusshand2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = Build.VERSION.SDK_INT;
        if (i2 == 24 || i2 == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/schuss.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.schusshand.getApplicationContext(), this.schusshand.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing before starting getIntent() replaces this Schusshand instance with a fresh
            // one. The new instance is built from the same launch intent.
            this.schusshand.finish();
            Schusshand schusshand = this.schusshand;
            schusshand.startActivity(schusshand.getIntent());
        }
    }
}
