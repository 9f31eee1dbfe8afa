/*
 * Dialog button handler owned by a FontActionClickListener. It only dismisses the clicked dialog
 * and performs no other action.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class FontActionDismissListener implements DialogInterface.OnClickListener {

    final FontActionClickListener owner;

    FontActionDismissListener(FontActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
