/*
 * Confirm-button handler that removes the downloaded almotlaq APK from the AFonts folder and
 * restarts the Almotlaq activity. It acts only on API levels 24 and 25; at any other level the
 * switch has no matching case and the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeleteApkListener implements DialogInterface.OnClickListener {
    final Almotlaq almotlaq;

    ConfirmDeleteApkListener(Almotlaq almotlaq) {
        this.almotlaq = almotlaq;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq.apk");
                if (file.delete()) {
                } else {
                    // A failed delete only prints Error; the done toast and the restart still run.
                    System.out.println("Error");
                }
                Toast.makeText(almotlaq.getApplicationContext(), almotlaq.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                almotlaq.finish();
                // Relaunching with the activity's own intent redraws the screen without the
                // deleted file.
                almotlaq.startActivity(almotlaq.getIntent());

                break;
        }
    }
}
