/*
 * Dialog button handler that only dismisses the dialog it is attached to, taking no action on the
 * owning FontListHost.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontDialogDismissListener2 implements DialogInterface.OnClickListener {
    final FontListHost owner;

    FontDialogDismissListener2(FontListHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
