/*
 * Closes an Android dialog when one of its buttons is clicked.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FoDismissListener implements DialogInterface.OnClickListener {
    final SchussActionListener host;

    FoDismissListener(SchussActionListener schussActionListener) {
        this.host = schussActionListener;
    }

    /**
     * The button id is ignored, so any button bound to this listener dismisses the dialog.
     */
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
