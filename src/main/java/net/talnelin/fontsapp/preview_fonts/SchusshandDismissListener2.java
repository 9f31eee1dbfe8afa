/*
 * Closes the dialog on click; onClick never uses the stored Schusshand reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SchusshandDismissListener2 implements DialogInterface.OnClickListener {
	final Schusshand this0;

	SchusshandDismissListener2(Schusshand a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
