/*
 * Negative button handler for a Rokaa_two dialog. It just dismisses the dialog and never uses the
 * stored activity reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener6 implements DialogInterface.OnClickListener {
    final Rokaa_two rokaa;

    DeleteCacheCancelListener6(Rokaa_two rokaa_two) {
        this.rokaa = rokaa_two;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
