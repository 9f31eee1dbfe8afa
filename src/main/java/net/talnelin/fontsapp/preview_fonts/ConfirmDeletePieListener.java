/*
 * Deletes the downloaded Pie font package when the confirm button of the delete dialog is pressed,
 * then relaunches the AljazeerawithBauhaus screen so it is rebuilt without the file. On any
 * Android version other than 9 (Pie) the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ConfirmDeletePieListener implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus activity;

    // on click listener for the confirm delete dialog button
    ConfirmDeletePieListener(AljazeerawithBauhaus AljazeerawithBauhaus) {
        activity = AljazeerawithBauhaus;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            File fileT = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_pie.apk");
            if (fileT.delete()) {
            } else {
                System.out.println("Error");
            }

            Toast.makeText(activity.context,
                    activity.getResources().getString(R.string.done_delete),
                    Toast.LENGTH_SHORT).show();
            // Finishing the activity and then starting it again with its own intent recreates the
            // screen, so its buttons reflect the deleted file.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }

    }
}
