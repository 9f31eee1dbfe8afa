/*
 * Dialog button handler that only closes its dialog, leaving files and the Emoji11ios screen as
 * they are.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final Emoji11ios host;
    CancelDeleteListener(Emoji11ios emoji11ios) { this.host = emoji11ios;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
