/*
 * Cancel handler for the Horra cache-delete dialog: it only dismisses the dialog, leaving the
 * cache file in place.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraCacheCloseListener implements DialogInterface.OnClickListener {
    final Horra activity;

    HorraCacheCloseListener(Horra horra) {
        this.activity = horra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
