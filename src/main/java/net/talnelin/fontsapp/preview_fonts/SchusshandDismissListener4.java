/*
 * Dialog button handler for a Schusshand screen that only dismisses the clicked dialog and changes
 * nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class SchusshandDismissListener4 implements DialogInterface.OnClickListener {

    final Schusshand owner;

    SchusshandDismissListener4(Schusshand owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
