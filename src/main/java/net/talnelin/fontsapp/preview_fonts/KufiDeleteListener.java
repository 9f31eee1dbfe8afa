/*
 * Confirm handler that works only on API 24 or 25. It deletes kufi.apk from the AFonts folder on
 * external storage, shows a done toast through the application context and relaunches Kufi with
 * its own intent. Other API levels ignore the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class KufiDeleteListener implements DialogInterface.OnClickListener {
    final Kufi kufi;

    KufiDeleteListener(Kufi kufi2) {
        this.kufi = kufi2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = Build.VERSION.SDK_INT;
        if (i2 == 24 || i2 == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/kufi.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.kufi.getApplicationContext(), this.kufi.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent replaces this Kufi instance with a fresh
            // one.
            this.kufi.finish();
            Kufi kufi = this.kufi;
            kufi.startActivity(kufi.getIntent());
        }
    }
}
