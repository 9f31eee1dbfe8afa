/*
 * Oreo counterpart of the EmojiOreo package deletion: it removes emojioreo_oreo.apk, reports
 * completion and restarts the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class EmojiOreoDeleteOreoApkListener implements DialogInterface.OnClickListener {

    final EmojiOreo host;

    EmojiOreoDeleteOreoApkListener(EmojiOreo host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Only API 26 and 27 act here; the Nougat and Pie files are handled by the sibling
        // listeners.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            File apkFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "emojioreo_oreo.apk");
            // A false result, for a missing or undeletable file, is only printed to standard
            // output.
            if (!apkFile.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.context, host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            host.finish();
            host.startActivity(host.getIntent());
        }
    }
}
