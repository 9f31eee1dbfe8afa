/*
 * Dialog button handler that closes the dialog it is attached to and does nothing else; it keeps
 * the DownloadClickListener12 given at construction.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlmotlaqDismissDialogListener implements DialogInterface.OnClickListener {
    final DownloadClickListener12 owner;

    AlmotlaqDismissDialogListener(DownloadClickListener12 downloadClickListener12) {
        owner = downloadClickListener12;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        dialog.dismiss();
    }
}
