/*
 * On confirmation, deletes the API 28 download of this font from the AFonts folder, shows a done
 * toast and relaunches the Alyaquta screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieConfirmListener3 implements DialogInterface.OnClickListener {
    final Alyaquta activity;

    DeletePieConfirmListener3(Alyaquta alyaquta) {
        this.activity = alyaquta;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Only API level 28 has a case; on any other level the click does nothing.
        switch (Build.VERSION.SDK_INT) {
            case 28:
                boolean delete = new File(Environment.getExternalStorageDirectory() +
                        "/AFonts/alyaquta_pie.apk").delete();
                // A failed delete, such as a missing file, is only printed to standard output; the
                // toast and relaunch still run.
                if (!delete) {
                    System.out.println("Error");
                }

                Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // Finishing and then starting the same intent rebuilds the screen from scratch.
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
        }
    }
}
