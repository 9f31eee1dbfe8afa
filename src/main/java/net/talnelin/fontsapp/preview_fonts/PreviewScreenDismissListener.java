package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PreviewScreenDismissListener implements DialogInterface.OnClickListener {
    final PreviewScreen host;
    PreviewScreenDismissListener(PreviewScreen previewScreen) { this.host = previewScreen; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
