/*
 * Dialog button handler whose only action is to dismiss the clicked dialog, leaving the owning
 * screen as it was.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissAlarabiyaListener implements DialogInterface.OnClickListener {
    final Alarabiya owner;

    DismissAlarabiyaListener(Alarabiya owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
