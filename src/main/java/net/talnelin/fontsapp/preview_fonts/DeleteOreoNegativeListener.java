/*
 * Negative-button handler that only dismisses its dialog; the stored host screen is never read
 * here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoNegativeListener implements android.content.DialogInterface.OnClickListener {
    final JellyBean host;

    DeleteOreoNegativeListener(JellyBean jellyBean) {
        this.host=jellyBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
