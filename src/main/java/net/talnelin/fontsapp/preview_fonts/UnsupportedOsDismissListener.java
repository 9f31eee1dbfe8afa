/*
 * Dismisses the dialog whose button was pressed, and keeps the FontHost given to the constructor
 * in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class UnsupportedOsDismissListener implements DialogInterface.OnClickListener {
    final FontHost owner;
    UnsupportedOsDismissListener(FontHost activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
