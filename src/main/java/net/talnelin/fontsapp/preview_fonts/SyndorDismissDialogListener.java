/*
 * Dialog button handler for Syndor that just dismisses the dialog. The Syndor reference it holds
 * is not read in this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SyndorDismissDialogListener implements DialogInterface.OnClickListener {
    final Syndor syndor;

    SyndorDismissDialogListener(Syndor syndor) {
        this.syndor = syndor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
