/*
 * Closes its dialog on click; the SettingsHostActivity passed in is kept in this0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PieDismissDialogListener implements DialogInterface.OnClickListener {
	final SettingsHostActivity this0;

	PieDismissDialogListener(SettingsHostActivity a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
