/*
 * Dialog button listener that only dismisses the dialog. The Iphone host is stored but its state
 * is not changed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissIphoneDialogListener implements DialogInterface.OnClickListener {
    final Iphone host;

    DismissIphoneDialogListener(Iphone iphone) {
        this.host = iphone;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
