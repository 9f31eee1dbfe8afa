/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by the
 * Emoji11ios screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeletePieListener2 implements android.content.DialogInterface.OnClickListener {
    final Emoji11ios owner;

    CancelDeletePieListener2(Emoji11ios activity2) {
        this.owner = activity2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
