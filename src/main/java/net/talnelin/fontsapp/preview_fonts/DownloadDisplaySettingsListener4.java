package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DownloadDisplaySettingsListener4 implements DialogInterface.OnClickListener {
	final DownloadClickListener4 this0;

	DownloadDisplaySettingsListener4(DownloadClickListener4 b) {
		this0 = b;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this0.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
	}
}
