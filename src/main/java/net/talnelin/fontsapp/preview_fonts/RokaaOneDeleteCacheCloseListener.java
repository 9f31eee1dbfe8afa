/*
 * Cancel handler for the Rokaa_one cache dialog: a click dismisses the dialog and nothing else
 * happens.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDeleteCacheCloseListener implements DialogInterface.OnClickListener {
    final Rokaa_one rokaaOne;

    RokaaOneDeleteCacheCloseListener(Rokaa_one rokaaOne) {
        this.rokaaOne = rokaaOne;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
