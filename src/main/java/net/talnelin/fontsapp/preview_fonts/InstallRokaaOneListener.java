/*
 * Positive-button handler for a dialog raised by InstallButtonClickListener. It opens the system
 * package installer on rokaa_one_pie.apk in the AFonts folder of external storage, reaching the
 * activity through the listener's owner field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class InstallRokaaOneListener implements DialogInterface.OnClickListener {
	final InstallButtonClickListener this0;

	InstallRokaaOneListener(InstallButtonClickListener b) {
		this0 = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent permissionIntent = new Intent();
		permissionIntent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
		permissionIntent.setData(Uri.parse("package:" + this0.owner.getApplicationContext().getPackageName()));
		try {
			Intent intent2 = new Intent(Intent.ACTION_VIEW);
			File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "rokaa_one_pie.apk");
			intent2.setDataAndType(FileContentUri.of(this0.owner, file2), "application/vnd.android.package-archive");
			// The read grant lets the installer open the URI that FileContentUri builds for the
			// file, and NEW_TASK starts it in its own task.
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			this0.owner.startActivity(intent2);

		} catch (ActivityNotFoundException e) {
			// If no app handles the install intent, the failure is only logged under Rokaa_one.TAG
			// and the click has no other effect.
			Log.e(Rokaa_one.TAG, this0.owner.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
		}
	}
}
