/*
 * Dialog button listener whose click only dismisses the dialog, leaving files and the Naskh
 * activity untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteOreoListener3 implements DialogInterface.OnClickListener {
    final Naskh host;

    CancelDeleteOreoListener3(Naskh naskh) {
        this.host = naskh;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
