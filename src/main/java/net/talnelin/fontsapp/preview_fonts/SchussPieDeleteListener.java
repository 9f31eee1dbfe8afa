/*
 * On API 28 only, deletes schuss_pie.apk from the AFonts folder, shows a done toast, and recreates
 * the Schusshand activity by finishing it and starting its own intent again.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class SchussPieDeleteListener implements DialogInterface.OnClickListener {
    final Schusshand schusshand;

    SchussPieDeleteListener(Schusshand schusshand) {
        this.schusshand = schusshand;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only Pie matches here, so a click on any other API level does nothing.
        if (Build.VERSION.SDK_INT == 28){
            File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/schuss_pie.apk");
            if (fdelete.delete()) {
            } else {
                System.out.println("Error");
            }
            Toast.makeText(schusshand.context, schusshand.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            schusshand.finish();
            schusshand.startActivity(schusshand.getIntent());
        }
    }
}
