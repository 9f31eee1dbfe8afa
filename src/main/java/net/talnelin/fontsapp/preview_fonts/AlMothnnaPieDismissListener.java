/*
 * Closes the dialog on a button press. The handler uses neither the whichButton value nor the
 * owner reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlMothnnaPieDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener3 owner;

    AlMothnnaPieDismissListener(DownloadClickListener3 owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
