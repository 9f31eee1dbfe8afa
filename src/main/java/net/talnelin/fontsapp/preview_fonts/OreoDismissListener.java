/*
 * Dismisses its dialog on click; the FontPreviewScreen passed in is kept in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class OreoDismissListener implements DialogInterface.OnClickListener {
    final FontPreviewScreen host;
    OreoDismissListener(FontPreviewScreen previewScreen) { this.host = previewScreen; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
