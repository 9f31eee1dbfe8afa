/*
 * Dialog button handler for a DownloadClickListener8, and its click only dismisses the dialog it
 * is given.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlJazeeraPieDismissListener implements DialogInterface.OnClickListener
{
    final DownloadClickListener8 parent;

    AlJazeeraPieDismissListener(final DownloadClickListener8 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
