/*
 * Deletes the downloaded Oreo-level APK from the AFonts folder when a dialog button is clicked,
 * then restarts the owning Rosenew activity so its screen reflects the missing file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteRosenewListener implements DialogInterface.OnClickListener {
    final Rosenew activity;

    DeleteRosenewListener(Rosenew act){
        this.activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only SDK levels 26 and 27 act; on any other level the click does nothing and the dialog
        // is left to the framework.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27){

            final File t = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew_oreo.apk");
            if (!t.delete()) System.out.println("Error");
            // The toast appears even when delete() fails, since failure is only printed.
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            // Relaunching with the same intent after finish() rebuilds the activity from scratch.
            activity.startActivity(activity.getIntent());
        }
    }
}
