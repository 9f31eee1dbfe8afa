/*
 * Dialog click handler that dismisses the dialog it was attached to, regardless of the button id.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiDismissClickListener implements DialogInterface.OnClickListener {
    final Kufi owner;

    KufiDismissClickListener(Kufi owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
