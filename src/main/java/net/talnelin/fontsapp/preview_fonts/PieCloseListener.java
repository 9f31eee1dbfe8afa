/*
 * Close handler for a dialog raised by a FontInstallClickListener. It dismisses the dialog and
 * takes no other action.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PieCloseListener implements DialogInterface.OnClickListener {
    final FontInstallClickListener owner;

    PieCloseListener(FontInstallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
