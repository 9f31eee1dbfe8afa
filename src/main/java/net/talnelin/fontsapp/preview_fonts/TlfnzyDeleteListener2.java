/*
 * On confirmation, deletes the API 24–25 download of this font from the AFonts folder, shows a
 * done toast and relaunches the Tlfnzy screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class TlfnzyDeleteListener2 implements DialogInterface.OnClickListener {
    final Tlfnzy activity;

    TlfnzyDeleteListener2(Tlfnzy tlfnzy) {
        this.activity = tlfnzy;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Only API levels 24 and 25 have a case; on any other level the click does nothing.
        switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                boolean delete = new File(Environment.getExternalStorageDirectory() +
                        "/AFonts/tlfnzy.apk").delete();
                // A failed delete, for example a missing file, is only printed; the toast and
                // relaunch still run.
                if (!delete) {
                    System.out.println("Error");
                }

                // The toast uses the application context, so it does not depend on the screen that
                // is about to finish.
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // Finishing and then starting the same intent rebuilds the screen from scratch.
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
        }
    }
}
