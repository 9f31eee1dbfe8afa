/*
 * Handles a dialog button press by dismissing that dialog, and stores the FontActionClickListener2
 * it was built with in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class UnsupportedOsDialogListener implements android.content.DialogInterface.OnClickListener {
    final FontActionClickListener2 host;

    UnsupportedOsDialogListener(FontActionClickListener2 fontActionClickListener2) {
        this.host=fontActionClickListener2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
