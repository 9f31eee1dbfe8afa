/*
 * Confirm handler for a Cocon screen that acts only on Pie. It deletes cocan_pie.apk from the
 * AFonts folder in external storage, toasts done_delete through the activity's context field, and
 * relaunches the activity from its own intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteCoconPieListener implements DialogInterface.OnClickListener {
    final Cocon activity;

    DeleteCoconPieListener(Cocon c) {
        activity = c;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            String path = Environment.getExternalStorageDirectory() + "/AFonts/cocan_pie.apk";
            File fileApk = new File(path);
            // A failed delete is only printed, and the toast and relaunch still run.
            if (!fileApk.delete()){
                System.out.println("Error");
            }

            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing first and then starting getIntent() recreates the screen so it reflects
            // the removed file.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
