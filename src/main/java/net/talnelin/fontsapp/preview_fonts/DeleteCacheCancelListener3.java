/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by the Geeza
 * screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener3 implements android.content.DialogInterface.OnClickListener {
    final Geeza owner;

    DeleteCacheCancelListener3(Geeza geeza) {
        this.owner = geeza;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
