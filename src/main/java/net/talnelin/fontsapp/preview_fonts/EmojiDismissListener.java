package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiDismissListener implements DialogInterface.OnClickListener {
    final Emoji121iosInstallListener owner;

    EmojiDismissListener(Emoji121iosInstallListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
