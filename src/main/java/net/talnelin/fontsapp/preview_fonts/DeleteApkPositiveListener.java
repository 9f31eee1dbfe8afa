/*
 * Deletes the JellyBean APK from the external AFonts folder when the dialog's positive button is
 * clicked, then shows a confirmation toast and relaunches the activity with its own intent. All of
 * this runs only on API 24 and 25; on any other version the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteApkPositiveListener implements DialogInterface.OnClickListener {
    final JellyBean activity;

    DeleteApkPositiveListener(JellyBean jellyBean) {
        this.activity = jellyBean;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == 24 || sdkVersion == 25) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.activity.finish();
            this.activity.startActivity(this.activity.getIntent());
        }
    }
}
