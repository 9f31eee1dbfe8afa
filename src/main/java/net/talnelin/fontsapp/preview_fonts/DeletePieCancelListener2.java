/*
 * Negative-button listener for a delete confirmation built in Geeza: it closes the dialog and
 * nothing else, leaving the stored activity untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Dismisses the delete confirmation dialog in {@link Geeza}
 *
 */
class DeletePieCancelListener2 implements DialogInterface.OnClickListener {

    final Geeza activity;

    DeletePieCancelListener2(Geeza activity){
        this.activity =activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
