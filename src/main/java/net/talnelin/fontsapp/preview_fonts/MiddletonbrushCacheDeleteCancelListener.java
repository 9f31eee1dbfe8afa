/*
 * Cancel handler for a Middletonbrush dialog: a click dismisses the dialog and nothing more
 * happens.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonbrushCacheDeleteCancelListener implements DialogInterface.OnClickListener {
    final Middletonbrush owner;

    MiddletonbrushCacheDeleteCancelListener(Middletonbrush owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
