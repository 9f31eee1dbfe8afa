/*
 * Dialog button handler that only closes the clicked dialog; the Dubai reference it keeps is not
 * read here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDubaiDialogListener implements DialogInterface.OnClickListener {
    final Dubai activity;

    DismissDubaiDialogListener(Dubai dubai) {
        activity = dubai;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
