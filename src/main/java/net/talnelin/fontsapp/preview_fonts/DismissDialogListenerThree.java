/*
 * Dismisses the clicked dialog and does nothing else. The owner reference is kept but never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListenerThree implements DialogInterface.OnClickListener {
    final FontHost owner;

    DismissDialogListenerThree(FontHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
