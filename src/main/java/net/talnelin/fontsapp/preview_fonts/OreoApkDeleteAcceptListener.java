/*
 * Confirmation handler that removes the Almotlaq_number Oreo apk from the AFonts folder, then
 * restarts that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class OreoApkDeleteAcceptListener implements DialogInterface.OnClickListener {
    final Almotlaq_number activity;


    OreoApkDeleteAcceptListener(Almotlaq_number almotlaqNumber) {
        activity = almotlaqNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API 26 and 27 take this path; on other levels the click has no effect.
        if (android.os.Build.VERSION.SDK_INT == 26 || android.os.Build.VERSION.SDK_INT == 27) {
            File oreoApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "almotlaq_number_en_oreo.apk");
            // A failed delete is printed, but the done toast and the restart still happen.
            if (!oreoApk.delete()) {
                System.out.println("Error");
            }

            // The toast uses the activity's own context field rather than the application context.
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());

        }

    }
}
