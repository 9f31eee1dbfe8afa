/*
 * Confirm-button handler that removes the downloaded jellybean_bold_pie APK from the AFonts folder
 * and restarts the JellyBean_bold activity. It acts only when the device runs API 28; on any other
 * level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class PieBoldDeleteApk implements DialogInterface.OnClickListener {
    final JellyBean_bold jellyBeanBold;

    PieBoldDeleteApk(JellyBean_bold jellyBeanBold) {
        this.jellyBeanBold = jellyBeanBold;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == 28) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_pie.apk");
            if (file.delete()) {
            } else {
                // A failed delete only prints Error, and the done toast and the restart still run.
                System.out.println("Error");
            }
            Toast.makeText(jellyBeanBold.context, jellyBeanBold.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            jellyBeanBold.finish();
            // Restarting with the activity's own intent redraws the screen without the deleted
            // APK.
            jellyBeanBold.startActivity(jellyBeanBold.getIntent());
        }
    }
}
