/*
 * On a dialog press, deletes AFonts/Dubai.apk from the external storage root and reloads the Dubai
 * screen, but only on API 24 and 25. Other levels do nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DubaiDeleteListener implements DialogInterface.OnClickListener {
    final Dubai dubai;

    DubaiDeleteListener(Dubai dubai) {
        this.dubai = dubai;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion == 24 || currentapiVersion == 25) {
            // A failed delete only prints to standard output, and the done_delete toast and reload
            // still follow.
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.dubai.getApplicationContext(), this.dubai.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then restarting with the same intent recreates the screen after the
            // file is removed.
            this.dubai.finish();
            this.dubai.startActivity(this.dubai.getIntent());
        }
    }
}
