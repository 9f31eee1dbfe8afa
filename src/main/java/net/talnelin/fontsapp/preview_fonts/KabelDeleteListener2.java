/*
 * On API levels 24 and 25 only, deletes the downloaded kabel.apk from the AFonts folder on
 * external storage, shows a done toast through the application context and relaunches the owning
 * screen. Other levels do nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

//Deletes the downloaded font APK and restarts the activity
class KabelDeleteListener2 implements DialogInterface.OnClickListener {
    final Kabel owner;
    KabelDeleteListener2(Kabel activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            File deleteFontApp = new File(Environment.getExternalStorageDirectory() + "/AFonts/kabel.apk");
            boolean deleted = deleteFontApp.delete();
            // A failed delete only prints a line, and the toast and relaunch run either way.
            if(!deleted){
                System.out.println("Error");
            }
            Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.owner.finish();
            this.owner.startActivity(this.owner.getIntent());
        }
    }
}
