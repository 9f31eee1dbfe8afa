/*
 * Deletes tlfnzy_oreo.apk from the AFonts folder, then shows a done toast and recreates the Tlfnzy
 * screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class TlfnzyOreoDeleteListener implements DialogInterface.OnClickListener {
    final Tlfnzy owner;

    TlfnzyOreoDeleteListener(Tlfnzy tlfnzy) {
        owner = tlfnzy;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Runs only on API 26 and 27; any other level returns before the file is touched.
        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            return;
        }
        if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/tlfnzy_oreo.apk").delete()) {
            System.out.println("Error");
        }
        // Reached even after a failed delete, which only printed "Error".
        Toast.makeText(owner.context, owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
        owner.finish();
        owner.startActivity(owner.getIntent());
    }
}
