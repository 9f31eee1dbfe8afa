/*
 * Dialog button handler that only dismisses its own dialog. The Almotlaq reference is stored but
 * never read by the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteOreoListener2 implements DialogInterface.OnClickListener {
    final Almotlaq almotlaq;

    CancelDeleteOreoListener2(Almotlaq almotlaq2) {
        this.almotlaq = almotlaq2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
