/*
 * Closes the dialog whose button was pressed and does nothing else; the button index is not
 * checked, so it suits any button slot.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteCacheListener3 implements android.content.DialogInterface.OnClickListener {
    final Naskh naskhHost;

    CancelDeleteCacheListener3(Naskh naskhHost) {
        this.naskhHost = naskhHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
