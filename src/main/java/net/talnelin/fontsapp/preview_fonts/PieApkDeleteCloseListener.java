/*
 * Dialog button handler for Almotlaq_number that only dismisses its dialog, changing no file and
 * no activity state.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PieApkDeleteCloseListener implements DialogInterface.OnClickListener {
    final Almotlaq_number host;

    PieApkDeleteCloseListener(Almotlaq_number almotlaq_number) {
        host = almotlaq_number;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
