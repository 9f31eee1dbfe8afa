/*
 * Dialog button handler that dismisses its dialog and ignores the stored Kufi reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiDismissListener2 implements DialogInterface.OnClickListener {
    final Kufi kufi;

    KufiDismissListener2(Kufi kufi2) {
        this.kufi = kufi2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
