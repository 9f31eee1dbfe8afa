/*
 * Dialog button handler that just dismisses the clicked dialog; the stored GeezaBlod screen is not
 * touched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissGeezaBlodDialogListener implements DialogInterface.OnClickListener {
    final GeezaBlod activity;

    DismissGeezaBlodDialogListener(GeezaBlod geezaBlod) {
        activity = geezaBlod;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
