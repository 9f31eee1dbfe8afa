/*
 * Confirm handler that removes rokaa_one.apk from the AFonts folder of external storage. It then
 * shows a done_delete toast and restarts the Rokaa_one activity. This runs only when the API level
 * is 24 or 25.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class RokaaOneDeleteNougatListener implements DialogInterface.OnClickListener {
    final Rokaa_one rokaaOne;

    RokaaOneDeleteNougatListener(Rokaa_one rokaa_one) {
        this.rokaaOne = rokaa_one;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            // If delete returns false, the code only prints "Error" to standard output; the toast
            // and restart still follow.
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_one.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.rokaaOne.getApplicationContext(), this.rokaaOne.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then restarting with the same intent rebuilds the activity, so the
            // screen is set up again from the start.
            this.rokaaOne.finish();
            this.rokaaOne.startActivity(this.rokaaOne.getIntent());
        }
    }
}
