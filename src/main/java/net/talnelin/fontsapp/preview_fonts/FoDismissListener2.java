/*
 * Closes the dialog in which a button was clicked, with the same result for every button.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FoDismissListener2 implements DialogInterface.OnClickListener {
    final SchussActionListener actionListener;

    FoDismissListener2(SchussActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so positive, negative and neutral buttons all just close
        // the dialog.
        dialog.dismiss();
    }
}
