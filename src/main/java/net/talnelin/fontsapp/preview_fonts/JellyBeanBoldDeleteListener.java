/*
 * On confirmation, deletes the downloaded Oreo build of the JellyBean bold APK from the AFonts
 * folder. It then shows a completion toast and restarts the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class JellyBeanBoldDeleteListener implements DialogInterface.OnClickListener {
    final JellyBean_bold jellyBeanBold;

    JellyBeanBoldDeleteListener(JellyBean_bold jellyBean_bold) {
        this.jellyBeanBold = jellyBean_bold;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API levels 26 and 27 do anything; on other levels the click has no effect from this
        // handler.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_oreo.apk").delete()) {
                System.out.println("Error");
            }
            // The toast appears even when delete returned false, since the failure only prints a
            // message.
            Toast.makeText(this.jellyBeanBold.context, this.jellyBeanBold.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and relaunching with the same intent rebuilds the activity so its state
            // reflects the deleted file.
            this.jellyBeanBold.finish();
            this.jellyBeanBold.startActivity(this.jellyBeanBold.getIntent());
        }
    }
}
