/*
 * Deletes the downloaded Pie font APK from the AFonts folder on external storage when a dialog
 * button is pressed, then restarts the host activity so the screen is rebuilt.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.widget.Toast;

import net.talnelin.fontsapp.R;

class AlRiyadhPieDeleteListener implements android.content.DialogInterface.OnClickListener {

    final AlRiyadh activity;

    AlRiyadhPieDeleteListener(AlRiyadh activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        // On any release other than Pie the click does nothing at all, not even a toast.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P) {
            java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_pie.apk");
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
