/*
 * Handles the confirm button of a delete dialog by removing one downloaded APK from the AFonts
 * folder on external storage, but only on API levels 24 and 25. It then shows a confirmation toast
 * and relaunches the owning activity; on any other API level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteAljazeeraBauhausListener implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus owner;
    DeleteAljazeeraBauhausListener(AljazeerawithBauhaus owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        switch(Build.VERSION.SDK_INT){
            case 24:
            case 25:
                File apkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus.apk");
                if(!apkFile.delete()) {
                    System.out.println("Error");
                }

                Toast.makeText(owner.getApplicationContext(),owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // Finishing and then starting the same intent replaces this screen with a fresh
                // instance, which rebuilds its button state from the files now on disk.
                owner.finish();
                owner.startActivity(owner.getIntent());
                break;
            default:
                break;

        }

    }
}
