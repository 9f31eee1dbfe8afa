/*
 * Handles the confirm button of a delete dialog for the Fordsfolly screen by removing
 * fordsfolly.apk from the AFonts folder, showing a toast and restarting the activity; on any other
 * API level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

// after select delete then click ok this code will run
class FordsfollyDeleteListener implements DialogInterface.OnClickListener {
    final Fordsfolly activity;

    FordsfollyDeleteListener(Fordsfolly activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d , int w){
        // the apk file is only deleted on api 24 or 25
        if(Build.VERSION.SDK_INT==24||Build.VERSION.SDK_INT==25) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/fordsfolly.apk");
            // A failed delete only prints to standard output; the toast and restart run anyway.
            if (!file.delete()){
                System.out.println("Error");}

            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and starting the activity's own intent recreates it, so its screen is
            // rebuilt without the file.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
