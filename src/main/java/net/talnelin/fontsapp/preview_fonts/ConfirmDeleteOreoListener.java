/*
 * Removes the downloaded Oreo build of the Aljazeera Bauhaus font package from external storage
 * when the user confirms a delete dialog. Afterwards it restarts the owning activity so the screen
 * is rebuilt without the file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeleteOreoListener implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus owner;

    ConfirmDeleteOreoListener(AljazeerawithBauhaus owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click does anything only on API levels 26 and 27. On any other release the listener
        // leaves the file alone.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            File fontFileOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_oreo.apk");
            if (!fontFileOreo.delete())
                System.out.println("Error");
            // The confirmation toast is shown whatever delete() returned.
            Toast.makeText(owner.context,
                    owner.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT)
                    .show();
            // Finishing and then relaunching with the same intent builds the activity again from
            // scratch, so its file checks run once more.
            owner.finish();
            owner.startActivity(owner.getIntent());
        }
    }
}
