/*
 * Delete-confirmation handler for the Middletonbrush screen. On API levels 24 and 25 only, it
 * removes the stored middletonbrush.apk, shows a done toast and relaunches the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class MiddletonbrushDeleteListener implements android.content.DialogInterface.OnClickListener {
    final Middletonbrush owner;

    MiddletonbrushDeleteListener(Middletonbrush middletonbrush) {
        this.owner = middletonbrush;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int i2 = Build.VERSION.SDK_INT;
        // Any other API level leaves the click with no effect.
        if (i2 == 24 || i2 == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush.apk").delete()) {
                // Failure is printed only, so the toast and relaunch still follow.
                System.out.println("Error");
            }
            Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.owner.finish();
            Middletonbrush middletonbrush = this.owner;
            middletonbrush.startActivity(middletonbrush.getIntent());
        }
    }
}
