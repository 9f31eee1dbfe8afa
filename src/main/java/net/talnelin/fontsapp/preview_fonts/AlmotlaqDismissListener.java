/*
 * Dialog button handler whose click only dismisses the dialog; it holds the DownloadClickListener4
 * it was created with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlmotlaqDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener4 owner;

    AlmotlaqDismissListener(DownloadClickListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
