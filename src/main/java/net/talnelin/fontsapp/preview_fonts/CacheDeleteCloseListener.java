/*
 * Dialog button handler for an Almotlaq_number screen that only dismisses the dialog it was
 * clicked in. The owning activity and any files stay unchanged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class CacheDeleteCloseListener implements DialogInterface.OnClickListener {

    final Almotlaq_number owner;

    CacheDeleteCloseListener(Almotlaq_number owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
