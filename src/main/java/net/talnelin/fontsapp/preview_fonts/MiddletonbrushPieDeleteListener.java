/*
 * On dialog confirmation at API level 28 only, deletes a stored APK under the AFonts folder, shows
 * a done toast and restarts the host screen. Every other level ignores the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build.VERSION;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class MiddletonbrushPieDeleteListener implements DialogInterface.OnClickListener {
    final Middletonbrush host;

    MiddletonbrushPieDeleteListener(Middletonbrush middletonbrush) {
        this.host = middletonbrush;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush_pie.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.host.context, this.host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and relaunching with the same intent rebuilds the screen so it reflects
            // the deletion.
            this.host.finish();
            this.host.startActivity(this.host.getIntent());
        }
    }
}
