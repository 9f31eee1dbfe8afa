/*
 * Closes the dialog whose button was pressed; onClick does not touch the stored Naskh_two owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NaskhTwoDismissListener2 implements DialogInterface.OnClickListener {
    final Naskh_two owner;

    NaskhTwoDismissListener2(Naskh_two naskh_two) {
        owner = naskh_two;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {
        dialogInterface.dismiss();

    }
}
