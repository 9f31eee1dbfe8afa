/*
 * Dialog button callback, built with a FontPreviewFragment, that dismisses its dialog whichever
 * button index is passed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogOwnerListener implements DialogInterface.OnClickListener {
    final FontPreviewFragment owner;

    DismissDialogOwnerListener(FontPreviewFragment previewFragment) {
        this.owner = previewFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
