/*
 * Dialog button callback, built with a FontPreviewScreen, that closes its dialog whichever button
 * index arrives.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissThemeListener implements DialogInterface.OnClickListener {
    final FontPreviewScreen owner;

    DismissThemeListener(FontPreviewScreen fontPreviewScreen) {
        this.owner = fontPreviewScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
