/*
 * Dialog-button handler for the Aljazeera_number screen. On Android 9 only, it deletes the Pie
 * variant APK from AFonts, toasts through the activity's context field and relaunches the activity
 * with its own intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieApkAcceptListener implements DialogInterface.OnClickListener {
    final Aljazeera_number activity;

    DeletePieApkAcceptListener(Aljazeera_number activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // On any API level other than P the click is a no-op.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_number_en_pie.apk");
            boolean deleted = file.delete();
            // The toast and relaunch run even when the delete returns false.
            if (!deleted) {
                System.out.println("Error");
            }
            Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.activity.finish();
            this.activity.startActivity(this.activity.getIntent());
        }
    }
}
