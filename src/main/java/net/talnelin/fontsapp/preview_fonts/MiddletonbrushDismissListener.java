package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonbrushDismissListener implements DialogInterface.OnClickListener {
	final Middletonbrush this0;

	MiddletonbrushDismissListener(Middletonbrush a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
