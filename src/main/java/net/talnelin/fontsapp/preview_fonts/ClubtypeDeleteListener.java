/*
 * Handles the confirm button of a delete dialog for the Clubtype screen by removing clubtype.apk
 * from the AFonts folder, showing a toast and restarting the activity; on any other API level the
 * click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

// method for deleting apk file
class ClubtypeDeleteListener implements DialogInterface.OnClickListener {
    final Clubtype activity;

    ClubtypeDeleteListener(Clubtype activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d , int w){
        // the apk file is only deleted on api 24 or 25
        if(Build.VERSION.SDK_INT==24||Build.VERSION.SDK_INT==25) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype.apk");
            // A failed delete only prints to standard output; the toast and restart still follow.
            if (!file.delete()){
                System.out.println("Error");}

            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent recreates the activity, so its screen is
            // rebuilt without the file.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
