/*
 * Dismisses the dialog on any button press; onClick never uses the stored Alothmani reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseOreoDialogListener implements DialogInterface.OnClickListener {
	final Alothmani this0;

	CloseOreoDialogListener(Alothmani a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
