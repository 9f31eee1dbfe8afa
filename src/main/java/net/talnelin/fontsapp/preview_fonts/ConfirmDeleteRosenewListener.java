/*
 * Handles a dialog button that deletes the downloaded font package from the AFonts folder on
 * external storage. It then shows a confirmation toast and restarts the host activity with its own
 * intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeleteRosenewListener implements DialogInterface.OnClickListener{
    final Rosenew host;

    ConfirmDeleteRosenewListener(Rosenew rosenew) {
        host = rosenew;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // N (24) and N_MR1 (25) share one case. On any other API level the click does nothing.
        switch (android.os.Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew.apk");
                boolean deleted = file.delete();
                if (!deleted) {
                    System.out.println("Error");
                }
                // The toast uses the application context rather than the activity, which is
                // finished on the next line.
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // reload
                host.finish();
                host.startActivity(host.getIntent());
                break;
        }
    }
}
