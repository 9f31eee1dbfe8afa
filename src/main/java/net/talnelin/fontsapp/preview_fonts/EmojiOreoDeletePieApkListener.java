/*
 * Deletes emojioreo_pie.apk from the AFonts folder on confirmation. It then shows the done message
 * through the activity's context field and relaunches the EmojiOreo screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class EmojiOreoDeletePieApkListener implements DialogInterface.OnClickListener {
    final EmojiOreo owner;

    EmojiOreoDeletePieApkListener(EmojiOreo emojiOreo) {
        owner = emojiOreo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {

        // VERSION_CODES.P equals 28, so Nougat and Oreo devices fall through with no effect.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "emojioreo_pie.apk");

            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(owner.context, owner.getResources().getString(R.string.done_delete),
                    Toast.LENGTH_SHORT).show();
            // Finishing before restarting swaps the running screen for a new instance built from
            // the same intent.
            owner.finish();
            owner.startActivity(owner.getIntent());
        }
    }
}
