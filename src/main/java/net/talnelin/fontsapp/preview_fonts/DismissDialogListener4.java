/*
 * Dialog button callback, built with a DownloadClickListener, that dismisses its dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener4 implements DialogInterface.OnClickListener {
    final DownloadClickListener owner;

    DismissDialogListener4(DownloadClickListener downloadClickListener) {
        this.owner = downloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button can share this callback.
        dialog.dismiss();
    }
}
