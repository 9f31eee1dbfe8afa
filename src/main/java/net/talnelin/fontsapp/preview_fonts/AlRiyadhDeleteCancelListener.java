/*
 * Dismisses the dialog when its cancel button is pressed. The AlRiyadh host reference is stored
 * but not used here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhDeleteCancelListener implements DialogInterface.OnClickListener {
    final AlRiyadh host;

    AlRiyadhDeleteCancelListener(AlRiyadh alRiyadh) {
        host = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
