/*
 * Opens Settings.ACTION_DISPLAY_SETTINGS from the owner's almothnnaActivity through
 * startActivityForResult with request code 0 when the dialog button it is attached to is pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AlMothnnaDisplaySettingsListener implements DialogInterface.OnClickListener {
	final DownloadClickListener3 this0;

	AlMothnnaDisplaySettingsListener(DownloadClickListener3 a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this0.almothnnaActivity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
	}
}
