/*
 * Confirm handler that deletes the EmojiOreo package from the AFonts folder and relaunches the
 * EmojiOreo screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class EmojiOreoDeleteApkListener implements DialogInterface.OnClickListener {
    final EmojiOreo owner;

    EmojiOreoDeleteApkListener(EmojiOreo emojiOreo) {
        this.owner = emojiOreo;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // API 24 and 25 are Nougat; the Oreo and Pie packages have their own delete listeners, and
        // other levels do nothing here.
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo.apk").delete()) {
                System.out.println("Error");
            }
            // The application context keeps the toast valid while finish() tears down the
            // activity.
            Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.owner.finish();
            this.owner.startActivity(this.owner.getIntent());
        }
    }
}
