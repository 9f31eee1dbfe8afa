/*
 * Removes the downloaded almateenbold.apk from the AFonts folder on external storage when the
 * dialog button is pressed, confirms with a toast, and restarts the AlMateen_bold screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteAlMateenBoldListener implements DialogInterface.OnClickListener {
    final AlMateen_bold activity;

    DeleteAlMateenBoldListener(AlMateen_bold alMateen_bold) {
        activity = alMateen_bold;
    }

    // delete the apk file
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs only on Android 7.0 and 7.1 (API 24 and 25); on any other version the click does
        // nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N||Build.VERSION.SDK_INT ==Build.VERSION_CODES.N_MR1) {
            File fileT = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold.apk");
            if (fileT.delete()) {
            } else {
                System.out.println("Error");
            }
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.done_delete),
                    Toast.LENGTH_SHORT).show();
            // Restarting through getIntent() reopens the same screen so it redraws without the
            // removed file.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }

    }
}
