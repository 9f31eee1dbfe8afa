/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by the
 * Alarabiya screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlarabiyaDismissListener2 implements android.content.DialogInterface.OnClickListener {
    final Alarabiya owner;

    AlarabiyaDismissListener2(Alarabiya alarabiya) {
        this.owner = alarabiya;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
