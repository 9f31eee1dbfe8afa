/*
 * Dismisses the dialog when its button is pressed; the Tlfnzy reference is stored but unused.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TlfnzyDismissListener3 implements DialogInterface.OnClickListener {
    final Tlfnzy owner;

    TlfnzyDismissListener3(Tlfnzy tlfnzy2) {
        owner = tlfnzy2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
