/*
 * Deletes a downloaded font package from external storage when a dialog button is pressed. It then
 * shows a toast through the application context and restarts the JellyBean_bold screen by
 * finishing it and starting its own intent. Only API levels 24 and 25 act; all others leave the
 * click without effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class JellyBeanDeleteListener implements DialogInterface.OnClickListener {
    final JellyBean_bold jellyBeanActivity;

    JellyBeanDeleteListener(JellyBean_bold jellyBeanActivity) {
        this.jellyBeanActivity = jellyBeanActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int returnSdkVersion = Build.VERSION.SDK_INT;


        switch (returnSdkVersion) {

            case 24:
            case 25:
                File afonts = new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold.apk");


                // delete() returns false when the file is missing or cannot be removed; that case
                // only prints to standard output.
                if (afonts.delete()) {
                } else {
                    System.out.println("Error");
                }
                Toast.makeText(jellyBeanActivity.getApplicationContext(), jellyBeanActivity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                jellyBeanActivity.finish();
                jellyBeanActivity.startActivity(jellyBeanActivity.getIntent());
                break;
        }
    }
}
