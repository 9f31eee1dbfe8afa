/*
 * Deletes the downloaded Oreo font APK from AFonts on external storage on a dialog button press,
 * then restarts the host activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.widget.Toast;

import net.talnelin.fontsapp.R;

class GeezaBoldOreoDeleteListener implements android.content.DialogInterface.OnClickListener {

    final GeezaBlod activity;

    GeezaBoldOreoDeleteListener(GeezaBlod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        // Both Oreo levels, 8.0 and 8.1, qualify; on other releases the click does nothing.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1) {
            java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/AFonts/geezabold_oreo.apk");
            if (!file.delete()) {
                System.out.println("Error");
            }
            // The toast reports completion even when delete() returned false.
            Toast.makeText(activity.context, activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
