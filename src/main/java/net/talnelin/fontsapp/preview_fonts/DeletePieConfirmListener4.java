/*
 * Removes the downloaded alJazeera_pie.apk from the AFonts folder, then shows a done toast and
 * recreates the AlJazeera screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieConfirmListener4 implements DialogInterface.OnClickListener {
    final AlJazeera owner;

    DeletePieConfirmListener4(AlJazeera jazeera) {
        owner = jazeera;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any API level other than 28 returns at once.
        if (Build.VERSION.SDK_INT != 28){
            return;
        }
        if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_pie.apk").delete()) {
            // A false result from delete only prints "Error"; the toast and restart run
            // regardless.
            System.out.println("Error");
        }
        Toast.makeText(owner.context, owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
        owner.finish();
        owner.startActivity(owner.getIntent());
    }
}
