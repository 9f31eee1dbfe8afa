/*
 * Negative dialog button handler that only dismisses the dialog; the stored host activity is
 * unused here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheNegativeListener implements DialogInterface.OnClickListener {

    final JellyBean host;

    DeleteCacheNegativeListener(JellyBean host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
