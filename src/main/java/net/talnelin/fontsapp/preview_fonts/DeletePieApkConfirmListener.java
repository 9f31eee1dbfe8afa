/*
 * Confirm handler that deletes the American font's Pie package, shows the done message and reopens
 * the American screen with its original intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieApkConfirmListener implements DialogInterface.OnClickListener {
    final American outer;

    DeletePieApkConfirmListener(American activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int sdk = android.os.Build.VERSION.SDK_INT;

        // VERSION_CODES.P is API 28; on every other level the click has no effect.
        if (sdk == android.os.Build.VERSION_CODES.P) {
            File fdelete = new File(Environment.getExternalStorageDirectory()  + "/AFonts/american_pie.apk");
            // A false return, for a missing or undeletable file, is only written to standard
            // output before the toast.
            if(!fdelete.delete()){
                System.out.println("Error");
            }
            Toast.makeText(outer.context,outer.getResources().getString(R.string.done_delete),Toast.LENGTH_SHORT).show();
            outer.finish();
            outer.startActivity(outer.getIntent());

        }
    }
}
