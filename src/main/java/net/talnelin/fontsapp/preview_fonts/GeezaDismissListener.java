/*
 * A close handler for dialogs tied to a DownloadClickListener5; clicking dismisses the dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaDismissListener implements DialogInterface.OnClickListener {
	final DownloadClickListener5 this0;

	GeezaDismissListener(DownloadClickListener5 d) {
		this0 = d;
	}

	@Override
	public void onClick(DialogInterface dialog1, int which) {
		dialog1.dismiss();
	}
}
