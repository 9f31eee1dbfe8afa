/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs raised from a
 * DownloadClickListener4; the button index is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontDialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final DownloadClickListener4 owner;

    FontDialogDismissListener(DownloadClickListener4 downloadClickListener4) {
        this.owner = downloadClickListener4;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
