/*
 * Delete-confirmation handler for the Emoji11ios screen. On API level 28 only, it removes the
 * stored emojisios11_pie.apk, shows a done toast and relaunches the screen. Any other API level
 * leaves the click with no effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeletePieListener2 implements android.content.DialogInterface.OnClickListener {
    final Emoji11ios owner;

    ConfirmDeletePieListener2(Emoji11ios activity2) {
        this.owner = activity2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_pie.apk").delete()) {
                // Delete failure is only printed to standard output; the toast still reports
                // success and the screen is still relaunched.
                System.out.println("Error");
            }
            Emoji11ios activity2 = this.owner;
            Toast.makeText(activity2.context, activity2.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Restart the screen so it reflects the removed file
            this.owner.finish();
            Activity activity22 = this.owner;
            // Starting the activity's own intent right after finish creates a fresh instance with
            // the same extras.
            activity22.startActivity(activity22.getIntent());
        }
    }
}
