/*
 * Positive-button handler for Naskh_two's delete dialog. On Android 9 it deletes naskhtwo_pie.apk
 * under AFonts, shows a done toast, and relaunches the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/** Used in: NaskhTwo
 * Upon selection of "yes" in delete confirmation dialog, delete the pie file on Android 9.
 */
class NaskhTwoDeleteListener implements DialogInterface.OnClickListener {
    final Naskh_two owner;

    NaskhTwoDeleteListener(Naskh_two naskh_two) {
        owner = naskh_two;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API 28 acts; on any other version the click does nothing further.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File fileNpi = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo_pie.apk");
            // A failed delete is only printed, and the toast and relaunch still run.
            if (!fileNpi.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(owner.context, owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            owner.finish();
            owner.startActivity(owner.getIntent());
        }
    }
}
