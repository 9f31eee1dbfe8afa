/*
 * Dialog button handler that only dismisses its own dialog, leaving the owning Alyaquta screen and
 * its files untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieCancelListener3 implements DialogInterface.OnClickListener {
    final Alyaquta owner;

    DeletePieCancelListener3(Alyaquta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
