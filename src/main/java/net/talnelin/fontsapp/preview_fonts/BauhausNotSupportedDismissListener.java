/*
 * Closes the dialog on a button press. The BauhausClickListener passed in is only stored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausNotSupportedDismissListener implements android.content.DialogInterface.OnClickListener {
    final BauhausClickListener owner;

    BauhausNotSupportedDismissListener(BauhausClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
