/*
 * Dialog button handler that simply dismisses the dialog on click, ignoring the button id it
 * receives.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelRosenewOreoListener implements DialogInterface.OnClickListener {

    final Rosenew owner;

    CancelRosenewOreoListener(Rosenew owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
