package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListenerTwo2 implements DialogInterface.OnClickListener {
    final FontPreviewScreen owner;

    DismissDialogListenerTwo2(FontPreviewScreen fontPreviewScreen) {
        this.owner = fontPreviewScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
