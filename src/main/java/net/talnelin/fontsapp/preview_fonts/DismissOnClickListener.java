/*
 * Dialog button handler that only dismisses the clicked dialog; no files or screen state are
 * changed by it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
    final RosenewButtonListener owner;
    DismissOnClickListener(RosenewButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
