/*
 * Dialog button handler for the Arial screen whose only action on click is to dismiss the dialog
 * that raised it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ArialDismissListener3 implements DialogInterface.OnClickListener {
    final Arial arial;

    ArialDismissListener3(Arial arial) {
        this.arial = arial;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
