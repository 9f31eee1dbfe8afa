/*
 * On API 24 or 25 only, deletes iphone.apk from the AFonts folder, shows a done toast using the
 * application context, and restarts the Iphone activity with its own intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class IphoneDeleteListener implements DialogInterface.OnClickListener {
    final Iphone iphone;

    IphoneDeleteListener(Iphone iphone) {
        this.iphone = iphone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the Nougat levels take this path, so on any other API level the click has no
        // effect.
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25){
            File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/iphone.apk");
            if (fdelete.delete()) {
            } else {
                System.out.println("Error");
            }
            Toast.makeText(iphone.getApplicationContext(), iphone.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            iphone.finish();
            iphone.startActivity(iphone.getIntent());
        }
    }
}
