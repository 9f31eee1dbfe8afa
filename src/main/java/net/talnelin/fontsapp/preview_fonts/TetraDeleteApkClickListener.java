/*
 * Confirm button for deleting the downloaded tetra.apk. On API 24 or 25 only, it deletes the file
 * from the AFonts folder, shows the done_delete toast, and restarts the Tetra activity with its
 * own intent so the screen is rebuilt. On any other API level the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class TetraDeleteApkClickListener implements DialogInterface.OnClickListener {
	final Tetra this0;

	TetraDeleteApkClickListener(Tetra a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (Build.VERSION.SDK_INT == 24 ||
				Build.VERSION.SDK_INT == 25) {
			File myFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "tetra.apk");
			if (!myFile.delete()) {
				System.out.println("Error");
			}
			Toast.makeText(this0.getApplicationContext(), this0.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
			this0.finish();
			this0.startActivity(this0.getIntent());
		}
	}
}
