/*
 * Confirms deletion of the Almotlaq Pie font package. On API 28 only, it deletes the APK from
 * AFonts, shows a done toast and restarts the activity so its screen reflects the removal.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class PieApkDeleteAcceptListener implements DialogInterface.OnClickListener {
    final Almotlaq_number activity;

    PieApkDeleteAcceptListener(Almotlaq_number activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int androidversion = Build.VERSION.SDK_INT;
        // On any other API level the click does nothing beyond the dialog closing.
        if (androidversion == 28) {
            File fontFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_pie.apk");
            // The toast and restart run whether or not the delete succeeded; a failure is only
            // printed.
            if (!fontFile.delete())
                System.out.println("Error");
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
