/*
 * Dialog confirm handler for an Aljazeera_number screen that acts only on API levels N and N_MR1.
 * It deletes alJazeera_number_en.apk from the AFonts folder in external storage, shows the
 * done_delete toast, and relaunches the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkAcceptListener implements DialogInterface.OnClickListener {
    final Aljazeera_number activity;

    DeleteApkAcceptListener(Aljazeera_number aljazeera_number) {
        activity = aljazeera_number;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // On every other API level the click changes nothing and the dialog closes without effect.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            String path = Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_number_en.apk";
            File fileApk = new File(path);
            // A failed delete is only printed, and the toast and relaunch still follow.
            if (!fileApk.delete()){
                System.out.println("Error");
            }

            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Calling finish() and then startActivity(getIntent()) swaps the current instance for
            // a fresh one built from the same intent.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
