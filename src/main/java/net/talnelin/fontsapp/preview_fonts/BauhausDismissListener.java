/*
 * Dialog button handler for the Bauhaus screen that only dismisses the dialog it is attached to,
 * whatever button index is passed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausDismissListener implements DialogInterface.OnClickListener
{
    final Bauhaus activity;

    BauhausDismissListener(final Bauhaus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
