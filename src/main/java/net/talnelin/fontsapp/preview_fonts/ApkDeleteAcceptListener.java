/*
 * Dialog button handler that deletes almotlaq_number_en.apk from the AFonts folder on external
 * storage, shows a confirmation toast and then recreates the owning activity. On any API level
 * other than 24 or 25 (Android 7.0 and 7.1), the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ApkDeleteAcceptListener implements android.content.DialogInterface.OnClickListener {
    final Almotlaq_number activity;

    ApkDeleteAcceptListener(Almotlaq_number activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en.apk").delete()) {
                // A failed delete is only printed, and the toast and restart below still run.
                System.out.println("Error");
            }
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent rebuilds the screen from scratch.
            this.activity.finish();
            this.activity.startActivity(this.activity.getIntent());
        }
    }
}
