/*
 * Closes its dialog on click; the Middletonbrush it was created for is held in this0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonbrushDeleteCancelListener implements DialogInterface.OnClickListener {
	final Middletonbrush this0;

	MiddletonbrushDeleteCancelListener(Middletonbrush a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
