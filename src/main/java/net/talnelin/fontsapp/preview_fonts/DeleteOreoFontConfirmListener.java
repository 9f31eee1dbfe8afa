/*
 * When the user confirms, deletes the downloaded Oreo package for the AlMateen_bold screen, then
 * shows a done message and reopens the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

//Confirm Delete Oreo Font
class DeleteOreoFontConfirmListener implements DialogInterface.OnClickListener {
    final AlMateen_bold activity;

    DeleteOreoFontConfirmListener(AlMateen_bold almateenBold){
        activity=almateenBold;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // VERSION_CODES.O and O_MR1 are API 26 and 27; on any other level the click does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold_oreo.apk");
            // delete() returns false when the file is absent or cannot be removed, and that
            // outcome is only printed to standard output.
            if (!fdelete.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Calling finish() and then starting the same intent relaunches the screen, so it is
            // built anew.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
