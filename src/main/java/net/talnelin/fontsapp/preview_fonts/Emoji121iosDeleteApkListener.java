/*
 * Confirm handler that deletes the emojiios121 Pie package from the AFonts folder, then shows a
 * done message and restarts the Emoji121ios screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class Emoji121iosDeleteApkListener implements DialogInterface.OnClickListener {
    final Emoji121ios emoji121ios;

    Emoji121iosDeleteApkListener(Emoji121ios emoji121ios) {
        this.emoji121ios = emoji121ios;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API 28 takes this path; on other levels nothing is deleted and the screen stays as
        // it is.
        if (Build.VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/emojiios121_pie.apk").delete()) {
                System.out.println("Error");
            }
            // The toast is made with the application context, which stays valid after finish()
            // below ends this activity.
            Toast.makeText(this.emoji121ios.getApplicationContext(), this.emoji121ios.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.emoji121ios.finish();
            this.emoji121ios.startActivity(this.emoji121ios.getIntent());
        }
    }
}
