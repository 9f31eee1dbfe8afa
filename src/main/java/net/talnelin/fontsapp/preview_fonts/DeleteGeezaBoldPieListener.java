package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 * Positive dialog button that deletes a fixed APK under AFonts, confirms with a toast and restarts
 * the activity so its screen re-reads the file state.
 */
class DeleteGeezaBoldPieListener implements DialogInterface.OnClickListener {
    final GeezaBlod activity;

    DeleteGeezaBoldPieListener(GeezaBlod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Only API level 28 takes this branch; on any other level the click does nothing.
        if (Build.VERSION.SDK_INT == 28) {

            File deleteFileAfterInstalltionPie = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold_pie.apk");
            if (!deleteFileAfterInstalltionPie.delete()){
                System.out.println("Error");
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // The activity finishes and is relaunched with its own intent, so the screen redraws
            // from scratch.
            activity.finish();
            activity.startActivity(activity.getIntent());

        }

    }
}
