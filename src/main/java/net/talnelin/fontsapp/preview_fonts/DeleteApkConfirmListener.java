/*
 * Confirm-button handler for an American screen that deletes the downloaded american.apk from the
 * AFonts folder, tells the user it is done and relaunches the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkConfirmListener implements DialogInterface.OnClickListener {

    final American activity;

    DeleteApkConfirmListener(American activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // N and N_MR1 are API 24 and 25, so on any other Android version a click does nothing at
        // all: no deletion, no toast, no reload.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // delete the .apk file.
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "american.apk");
            // delete() returns false instead of throwing when the file is missing or locked, so
            // the failure is only printed and the success toast below still shows.
            if (!file.delete()) {
                System.out.println("Error");
            }
            // show information message to the user.
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // reload the current activity to refresh it.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
