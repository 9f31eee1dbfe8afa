/*
 * Deletes a downloaded font package from external storage when a dialog button is pressed. It then
 * shows a toast and restarts the Arial screen by finishing it and starting its own intent again.
 * Only API levels 26 and 27 act; every other level leaves the click without effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ArialDeleteListener implements DialogInterface.OnClickListener {
    final Arial arialActivity;

    ArialDeleteListener(Arial arialActivity) {
        this.arialActivity = arialActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int returnSdkVersion = Build.VERSION.SDK_INT;


        switch (returnSdkVersion) {

            case 26:
            case 27:
                File afonts = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial_oreo.apk");


                // delete() returns false when the file is missing or cannot be removed, and that
                // case only prints to standard output.
                if (afonts.delete()) {
                } else {
                    System.out.println("Error");
                }
                Toast.makeText(arialActivity.context, arialActivity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                arialActivity.finish();
                arialActivity.startActivity(arialActivity.getIntent());
                break;
        }
    }
}
