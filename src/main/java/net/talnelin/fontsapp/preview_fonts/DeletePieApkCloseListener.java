/*
 * Closes the dialog on click; onClick never uses the stored Aljazeera_number reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieApkCloseListener implements DialogInterface.OnClickListener {
	final Aljazeera_number this0;

	DeletePieApkCloseListener(Aljazeera_number a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
