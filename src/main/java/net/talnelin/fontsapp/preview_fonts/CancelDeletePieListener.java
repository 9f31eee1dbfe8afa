/*
 * Dialog button handler that only closes its dialog, leaving files and the Almotlaq screen as they
 * are.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeletePieListener implements DialogInterface.OnClickListener {
    final Almotlaq host;
    CancelDeletePieListener(Almotlaq almotlaq) { this.host = almotlaq;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
