/*
 * Handles a dialog button that only dismisses the dialog it is attached to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KabelDismissListener3 implements DialogInterface.OnClickListener{
    final Kabel host;

    KabelDismissListener3(Kabel kabel) {
        host = kabel;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
