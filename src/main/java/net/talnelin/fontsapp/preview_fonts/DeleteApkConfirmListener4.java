/*
 * Confirm-delete listener for Rokaa_two. On Nougat (N or N_MR1) it removes rokaa_two.apk from the
 * AFonts folder on external storage, shows a done_delete toast, and relaunches the activity with
 * its launching intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkConfirmListener4 implements DialogInterface.OnClickListener {
    final Rokaa_two owner;

    DeleteApkConfirmListener4(Rokaa_two rokaa_two) {
        owner = rokaa_two;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "rokaa_two.apk");
            // A failed delete, such as a missing file, is only printed to standard output. The
            // toast and the relaunch still follow.
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.done_delete),
                    Toast.LENGTH_SHORT).show();
            owner.finish();
            owner.startActivity(owner.getIntent());
        }
    }
}
