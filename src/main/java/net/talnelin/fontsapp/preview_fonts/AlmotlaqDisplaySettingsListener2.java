/*
 * Dialog button handler that opens the system display settings screen through the activity in
 * this0.almotlaq, with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AlmotlaqDisplaySettingsListener2 implements DialogInterface.OnClickListener {
	final DownloadClickListener4 this0;

	AlmotlaqDisplaySettingsListener2(DownloadClickListener4 b) {
		this0 = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this0.almotlaq.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
	}
}
