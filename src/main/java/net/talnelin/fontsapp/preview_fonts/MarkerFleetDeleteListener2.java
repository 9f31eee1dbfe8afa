/*
 * Confirmation handler that deletes the downloaded markerfleet.apk from AFonts, then restarts the
 * MarkerFleet activity so its screen reflects the removal.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class MarkerFleetDeleteListener2 implements DialogInterface.OnClickListener
{
    final MarkerFleet activity;

    MarkerFleetDeleteListener2(MarkerFleet activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Works only on API 24 and 25; on any other level the click does nothing at all, not even
        // a toast.
        if (android.os.Build.VERSION.SDK_INT == 24 || android.os.Build.VERSION.SDK_INT == 25)
        {
            File apkFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "markerfleet.apk");
            // A failed delete is only printed, and the success toast and restart still follow.
            if (!apkFile.delete())
                System.out.println("Error");

            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Finishing and then starting the same intent recreates the screen.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
