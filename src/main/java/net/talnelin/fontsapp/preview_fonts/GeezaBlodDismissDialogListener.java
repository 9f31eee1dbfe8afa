/*
 * Dialog button handler that dismisses the dialog and does nothing else. The GeezaBlod reference
 * it keeps is not read in this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodDismissDialogListener implements DialogInterface.OnClickListener {
    final GeezaBlod geezaBlod;

    GeezaBlodDismissDialogListener(GeezaBlod geezaBlod) {
        this.geezaBlod = geezaBlod;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
