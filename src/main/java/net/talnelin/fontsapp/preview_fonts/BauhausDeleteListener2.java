/*
 * Confirm handler for a Bauhaus dialog. It removes the Pie font package from the AFonts folder,
 * shows a toast and reloads the screen, and it acts only on API level 28.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class BauhausDeleteListener2 implements DialogInterface.OnClickListener {
    final Bauhaus owner;

    BauhausDeleteListener2(Bauhaus owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (Build.VERSION.SDK_INT) {
            case 28:
                // The path is fixed, so only the Pie package is ever touched.
                File deletedAPKFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/bauhaus_pie.apk");
                if (!deletedAPKFile.delete()) {
                    // A failed delete, for example when the file is already gone, is only printed
                    // to standard output; the toast and the reload below still run.
                    System.out.println("Error");
                }
                Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // Finishing and then starting the same intent replaces the activity with a fresh
                // copy after the delete.
                this.owner.finish();
                this.owner.startActivity(this.owner.getIntent());
                return;
            // Any other API level returns without deleting anything.
            default:
                return;
        }
    }
}
