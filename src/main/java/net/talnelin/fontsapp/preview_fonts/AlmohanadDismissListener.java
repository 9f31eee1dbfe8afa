/*
 * Dialog button handler for the Almohanad_number screen. It only closes the dialog it belongs to,
 * whichever button index is passed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlmohanadDismissListener implements DialogInterface.OnClickListener {
    final Almohanad_number owner;

    AlmohanadDismissListener(Almohanad_number owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
