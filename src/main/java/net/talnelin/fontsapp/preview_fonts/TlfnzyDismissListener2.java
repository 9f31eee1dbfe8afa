/*
 * Dialog button handler for the Tlfnzy screen that only dismisses the dialog it belongs to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TlfnzyDismissListener2 implements DialogInterface.OnClickListener {
    final Tlfnzy tlfnzy;

    TlfnzyDismissListener2(Tlfnzy tlfnzy) {
        this.tlfnzy = tlfnzy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
