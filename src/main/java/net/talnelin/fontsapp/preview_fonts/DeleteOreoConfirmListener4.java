/*
 * Confirm handler for API 26 and 27 that deletes a downloaded font package from the AFonts folder,
 * shows a done toast and restarts the AlJazeera activity. Other levels ignore the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteOreoConfirmListener4 implements DialogInterface.OnClickListener {
    final AlJazeera host;

    DeleteOreoConfirmListener4(AlJazeera jazeera) {
        this.host = jazeera;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // These are exact level checks, so API 28 and above fall outside this branch.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_oreo.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(host.context, host.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            host.finish();
            host.startActivity(host.getIntent());
        }
    }
}
