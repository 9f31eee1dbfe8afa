package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconDismissListener implements DialogInterface.OnClickListener {
	final CoconInstallClickListener this0;

	CoconDismissListener(CoconInstallClickListener a) {
		this0 = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
