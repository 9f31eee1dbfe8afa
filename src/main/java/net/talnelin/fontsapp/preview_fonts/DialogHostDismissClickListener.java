/*
 * Dialog click handler that simply dismisses the dialog it belongs to, whatever button id the
 * click carries.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DialogHostDismissClickListener implements DialogInterface.OnClickListener {
    final DialogHost owner;

    DialogHostDismissClickListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
