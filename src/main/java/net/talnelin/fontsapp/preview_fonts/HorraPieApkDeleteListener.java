/*
 * On a dialog's confirm button, deletes horra_pie.apk from the AFonts folder on external storage,
 * shows the done_delete toast, then finishes the Horra activity and starts it again with its own
 * intent. Only API level 28 runs any of this; on other levels the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class HorraPieApkDeleteListener implements DialogInterface.OnClickListener {
    final Horra activity;

    HorraPieApkDeleteListener(Horra activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "horra_pie.apk");
            // A failed delete only prints a message; the toast and the restart below still run.
            boolean deleted = file.delete();
            if (!deleted) {
                System.out.println("Error");
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
