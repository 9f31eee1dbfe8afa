/*
 * Dialog button handler for Schusshand that only closes the dialog it is attached to, with no
 * other effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SchusshandDismissListener3 implements DialogInterface.OnClickListener {
    final Schusshand host;

    SchusshandDismissListener3(Schusshand schusshand) {
        host = schusshand;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
