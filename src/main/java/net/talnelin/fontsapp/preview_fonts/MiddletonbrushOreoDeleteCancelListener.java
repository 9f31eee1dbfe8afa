/*
 * Cancel button handler for the Middletonbrush delete dialog: it dismisses the dialog and changes
 * nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonbrushOreoDeleteCancelListener implements DialogInterface.OnClickListener {
    final Middletonbrush host;

    MiddletonbrushOreoDeleteCancelListener(Middletonbrush middletonbrush) {
        this.host = middletonbrush;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
