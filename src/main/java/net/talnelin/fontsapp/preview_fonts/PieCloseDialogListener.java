/*
 * Dismisses its dialog when the button is clicked. The FontActionClickListener2 it was built with
 * is kept in activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

// no click close dialog
class PieCloseDialogListener implements DialogInterface.OnClickListener {
    final FontActionClickListener2 activity;

    PieCloseDialogListener(FontActionClickListener2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        d.dismiss();

    }
}
