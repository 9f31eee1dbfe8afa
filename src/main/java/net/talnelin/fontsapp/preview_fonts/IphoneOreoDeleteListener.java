/*
 * On confirmation, deletes the API 26–27 download of this font from the AFonts folder, shows a
 * done toast and relaunches the Iphone screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class IphoneOreoDeleteListener implements DialogInterface.OnClickListener {
    final Iphone activity;

    IphoneOreoDeleteListener(Iphone iphone) {
        this.activity = iphone;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Only API levels 26 and 27 have a case; on any other level the click does nothing.
        switch (Build.VERSION.SDK_INT) {
            case 26:
            case 27:
                boolean delete = new File(Environment.getExternalStorageDirectory() +
                        "/AFonts/iphone_oreo.apk").delete();
                // A failed delete, for example a missing file, is only printed; the toast and
                // relaunch still run.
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
