/*
 * Dialog button handler that only closes the dialog; the stored host activity is never read in
 * this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausDialogDismissListener implements DialogInterface.OnClickListener {

    final Bauhaus host;

    BauhausDialogDismissListener(Bauhaus host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
