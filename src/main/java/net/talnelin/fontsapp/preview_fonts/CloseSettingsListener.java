/*
 * Button listener that only dismisses its own dialog; onClick never reads the stored
 * FontActionClickListener owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseSettingsListener implements DialogInterface.OnClickListener {
    final FontActionClickListener owner;

    CloseSettingsListener(FontActionClickListener fontActionClickListener) {
        owner = fontActionClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
