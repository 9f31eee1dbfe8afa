/*
 * A final dialog button handler whose click just dismisses the dialog; it keeps its
 * DownloadClickListener5 owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class GeezaCloseListener implements DialogInterface.OnClickListener {

    final DownloadClickListener5 owner;

    GeezaCloseListener(DownloadClickListener5 owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
