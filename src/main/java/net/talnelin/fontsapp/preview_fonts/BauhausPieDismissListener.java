/*
 * Closes the dialog whose button was pressed and does nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausPieDismissListener implements DialogInterface.OnClickListener {
    final BauhausClickListener parent;

    BauhausPieDismissListener(BauhausClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
