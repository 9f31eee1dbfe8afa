/*
 * Handles the confirm button of a delete dialog by removing one downloaded APK from the AFonts
 * folder, but only on API levels 26 and 27. It then shows a toast and relaunches the owning
 * activity; other API levels leave everything untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteSyndorOreoListener implements DialogInterface.OnClickListener {
    final Syndor owner;
    DeleteSyndorOreoListener(Syndor owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch(Build.VERSION.SDK_INT){
            case 26:
            case 27:
                File apkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/syndor_oreo.apk");
                if(!apkFile.delete()) {
                    System.out.println("Error");
                }

                Toast.makeText(owner.context,owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                owner.finish();
                // The relaunch follows finish so the new instance recomputes its state from
                // storage after the deletion.
                owner.startActivity(owner.getIntent());
                break;
            default:
                break;

        }
    }
}
