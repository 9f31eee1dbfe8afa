/*
 * Dialog click handler that dismisses its dialog and does nothing else, so pressing it cancels the
 * offered cache deletion.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteCacheListener2 implements DialogInterface.OnClickListener {

    final Almotlaq owner;

    CancelDeleteCacheListener2(Almotlaq owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
