/*
 * Dismisses the dialog on click. The constructor stores the DownloadFontClickListener that built
 * it in parent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NaskhOreoDismissListener implements DialogInterface.OnClickListener
{
    final DownloadFontClickListener parent;

    NaskhOreoDismissListener(final DownloadFontClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
