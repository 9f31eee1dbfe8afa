/*
 * Closes its dialog on any button click; the stored Kabel reference is never read here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KabelDismissListener implements DialogInterface.OnClickListener {
    final Kabel kabel;

    KabelDismissListener(Kabel object){
        this.kabel = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
