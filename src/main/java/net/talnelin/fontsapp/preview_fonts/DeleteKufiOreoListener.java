/*
 * Positive-button handler for deleting the Kufi Oreo APK. On API 26 or 27 it removes the fixed
 * file under AFonts, shows the done-delete toast and relaunches the Kufi activity with its own
 * intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteKufiOreoListener implements DialogInterface.OnClickListener {
    final Kufi host;

    DeleteKufiOreoListener(Kufi kufi) {
        host = kufi;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // 26 and O_MR1, which is 27, are the two accepted levels; every other level leaves the
        // click without effect.
        if (Build.VERSION.SDK_INT == 26
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {

            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" +
                    "kufi_oreo.apk");
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.context
                    , host.getResources().getString(R.string.done_delete)
                    , Toast.LENGTH_SHORT).show();
            host.finish();
            host.startActivity(host.getIntent());

        }
    }
}
