/*
 * Dialog button listener that only dismisses the dialog it was clicked in; it ignores which button
 * fired, so one instance fits any button slot.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Invokes dismiss on dialog listener in {@link Cocon}
 *
 */
class CancelDialogListener2 implements DialogInterface.OnClickListener {

    final Cocon activity;

    CancelDialogListener2(Cocon activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
