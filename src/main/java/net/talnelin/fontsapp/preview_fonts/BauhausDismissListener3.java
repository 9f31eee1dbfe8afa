/*
 * Dialog button handler for the Bauhaus screen. It closes its dialog and does nothing else,
 * whatever button was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausDismissListener3 implements DialogInterface.OnClickListener {
    final Bauhaus owner;

    BauhausDismissListener3(Bauhaus owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
