/*
 * Delete-confirmation handler for the Alarabiya screen. On API level 28 only, it removes the
 * stored alarabiya_pie.apk, shows a done toast and relaunches the screen so it redraws without the
 * file. On any other level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlarabiyaDeleteListener implements android.content.DialogInterface.OnClickListener {
    final Alarabiya owner;

    AlarabiyaDeleteListener(Alarabiya alarabiya) {
        this.owner = alarabiya;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/alarabiya_pie.apk").delete()) {
                // A failed delete is only printed, and the toast and relaunch still follow.
                System.out.println("Error");
            }
            Alarabiya alarabiya = this.owner;
            Toast.makeText(alarabiya.context, alarabiya.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Calling finish and then starting the activity's own intent rebuilds this screen from
            // scratch.
            this.owner.finish();
            Alarabiya alarabiya2 = this.owner;
            alarabiya2.startActivity(alarabiya2.getIntent());
        }
    }
}
