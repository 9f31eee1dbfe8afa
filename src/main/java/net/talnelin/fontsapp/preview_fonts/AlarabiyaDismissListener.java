/*
 * Dialog button handler that closes the dialog it belongs to when clicked, whatever button index
 * is passed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlarabiyaDismissListener implements DialogInterface.OnClickListener {

    final Alarabiya owner;

    AlarabiyaDismissListener(Alarabiya owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
