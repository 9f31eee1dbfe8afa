/*
 * Confirms deleting the downloaded Jozoor package file from AFonts, shows a done message and
 * recreates the host screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkAcceptListener2 implements DialogInterface.OnClickListener {

    final Jozoor host;

    DeleteApkAcceptListener2(Jozoor host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Only API levels 24 and 25 act; on any other level the button press does nothing.
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            File apkFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "Jozoor" + ".apk");
            if (!apkFile.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the host's own intent relaunches the screen with fresh
            // state.
            host.finish();
            host.startActivity(host.getIntent());
        }
    }
}
