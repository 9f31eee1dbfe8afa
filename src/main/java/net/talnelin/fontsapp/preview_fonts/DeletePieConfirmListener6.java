/*
 * Dialog button handler that, only on API 28 (Android 9), deletes rokaa_two_pie.apk from the
 * AFonts folder on external storage. It then toasts a confirmation and recreates the Rokaa_two
 * activity by finishing it and starting its original intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieConfirmListener6 implements android.content.DialogInterface.OnClickListener {
    final Rokaa_two activity;

    DeletePieConfirmListener6(Rokaa_two activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two_pie.apk").delete()) {
                // A failed delete is just printed, so the toast and restart below still run.
                System.out.println("Error");
            }
            Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.activity.finish();
            this.activity.startActivity(this.activity.getIntent());
        }
    }
}
