/*
 * Confirm handler that removes rokaa_one_oreo.apk from the AFonts folder of external storage. It
 * then shows a done_delete toast and relaunches Rokaa_one with its own intent. The whole body is
 * skipped unless the API level is 26 or 27.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class RokaaOneDeleteOreoListener implements DialogInterface.OnClickListener
{
    final Rokaa_one activity;

    RokaaOneDeleteOreoListener(final Rokaa_one activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT == 26 || sdk_INT == 27) {
            // A failed delete only prints "Error"; the toast and restart happen whatever the
            // result.
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_one_oreo.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.activity.finish();
            this.activity.startActivity(this.activity.getIntent());
        }
    }
}
