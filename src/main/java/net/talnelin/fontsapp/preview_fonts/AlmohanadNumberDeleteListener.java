/*
 * Handles a dialog button that deletes the downloaded font package from the AFonts folder on
 * external storage. It then shows a confirmation toast and relaunches the host activity with its
 * own intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlmohanadNumberDeleteListener implements DialogInterface.OnClickListener{
    final Almohanad_number host;

    AlmohanadNumberDeleteListener(Almohanad_number almohanadNumber) {
        host = almohanadNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Only API level P (28) runs the delete. On any other level the click does nothing.
        switch (android.os.Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.P:
                File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_number_en_pie.apk");
                boolean deleted2 = file2.delete();
                if (!deleted2) {
                    System.out.println("Error");
                }
                Toast.makeText(host.context, host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
                // reload
                host.finish();
                // Calling finish() and then startActivity(getIntent()) recreates the same screen
                // with its original intent extras.
                host.startActivity(host.getIntent());
                break;
        }
    }
}
