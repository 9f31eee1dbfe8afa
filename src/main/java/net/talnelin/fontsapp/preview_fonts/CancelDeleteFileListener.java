/*
 * Dialog button handler that only dismisses its dialog; the Naskh reference it stores plays no
 * part in onClick.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteFileListener implements DialogInterface.OnClickListener {
    final Naskh activity;

    CancelDeleteFileListener(Naskh naskh) {
        this.activity = naskh;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
