package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Cancel handler for the Rokaa_one delete dialog; a click dismisses the dialog and does nothing
 * more.
 */
class RokaaOneDeletePieCloseListener implements DialogInterface.OnClickListener {
    final Rokaa_one rokaaOne;

    RokaaOneDeletePieCloseListener(Rokaa_one rokaa_one) {
        this.rokaaOne = rokaa_one;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
