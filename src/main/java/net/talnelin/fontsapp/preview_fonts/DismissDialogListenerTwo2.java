/*
 * Closes the dialog on any button press; the FontPreviewScreen passed in is kept as a final field
 * and is not touched by the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListenerTwo2 implements DialogInterface.OnClickListener {
    final FontPreviewScreen previewHost;

    DismissDialogListenerTwo2(FontPreviewScreen previewHost) {
        super();
        this.previewHost = previewHost;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
