/*
 * Confirm handler for an Alyaquta screen. It deletes alyaquta.apk from the AFonts folder of
 * external storage, shows the done_delete toast and relaunches the activity. The work runs only on
 * API levels N and N_MR1; on any other level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

final class DeleteApkConfirmListener3 implements DialogInterface.OnClickListener {

    final Alyaquta owner;

    DeleteApkConfirmListener3(Alyaquta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1: {
                final String filePath = Environment.getExternalStorageDirectory() + "/AFonts/alyaquta.apk";
                File fDelete = new File(filePath);
                // A failed delete only prints to standard output; the toast and relaunch still
                // run.
                if (!fDelete.delete()) {
                    System.out.println("Error");
                }
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT)
                        .show();
                // Calling finish and then startActivity with the same intent relaunches the screen
                // with its original intent.
                owner.finish();
                owner.startActivity(owner.getIntent());
            }
            break;
        }
    }
}
