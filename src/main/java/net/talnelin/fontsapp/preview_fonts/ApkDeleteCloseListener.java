/*
 * Dialog button handler that only dismisses the dialog it is attached to, whichever button was
 * pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ApkDeleteCloseListener implements DialogInterface.OnClickListener {
    final Almotlaq_number almotlaqNumber;

    ApkDeleteCloseListener(Almotlaq_number almotlaq_number) {
        this.almotlaqNumber = almotlaq_number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
