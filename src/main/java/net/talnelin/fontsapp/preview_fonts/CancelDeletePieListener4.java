/*
 * Dismisses the dialog when its button is pressed and does nothing else; the stored
 * AljazeerawithBauhaus reference plays no part in onClick.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeletePieListener4 implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus activity;

    CancelDeletePieListener4(AljazeerawithBauhaus aljazeerawithBauhaus) {
        this.activity = aljazeerawithBauhaus;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
