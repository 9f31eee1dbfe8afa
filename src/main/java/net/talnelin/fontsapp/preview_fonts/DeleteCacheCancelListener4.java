/*
 * Cancel button for an Alyaquta dialog; a click just dismisses the dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener4 implements DialogInterface.OnClickListener {
    final Alyaquta owner;

    DeleteCacheCancelListener4(Alyaquta owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
