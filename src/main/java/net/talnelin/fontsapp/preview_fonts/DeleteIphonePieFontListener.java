/*
 * Confirm handler that works on API 28 only: it deletes a downloaded font package from the AFonts
 * folder on external storage, shows a done toast and restarts the host activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteIphonePieFontListener implements DialogInterface.OnClickListener {
    final Iphone host;

    DeleteIphonePieFontListener(Iphone iphone) {
        this.host = iphone;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/iphone_pie.apk").delete()) {
                // A failed delete is only printed to stdout, and the toast and restart still
                // follow.
                System.out.println("Error");
            }
            Toast.makeText(this.host.context, this.host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.host.finish();
            this.host.startActivity(this.host.getIntent());
        }
    }
}
