/*
 * Dialog button handler that closes the dialog it was pressed in and does nothing else, so the
 * download flow stays where it was.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissAlertListener implements DialogInterface.OnClickListener {
    final AlMateenDownloadClickListener owner;
    DismissAlertListener(AlMateenDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
