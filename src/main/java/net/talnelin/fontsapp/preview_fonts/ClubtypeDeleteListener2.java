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

class ClubtypeDeleteListener2 implements DialogInterface.OnClickListener{
    final Clubtype host;

    ClubtypeDeleteListener2(Clubtype clubtype) {
        host = clubtype;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // O (26) and O_MR1 (27) fall through to the same delete. Every other API level leaves the
        // click without effect.
        switch (android.os.Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                File file1 = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype_oreo.apk");
                boolean deleted1 = file1.delete();
                if (!deleted1) {
                    System.out.println("Error");
                }
                Toast.makeText(host.context, host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // reload
                host.finish();
                // Finishing and then starting getIntent() recreates the screen with the same
                // intent extras.
                host.startActivity(host.getIntent());
                break;
        }
    }
}
