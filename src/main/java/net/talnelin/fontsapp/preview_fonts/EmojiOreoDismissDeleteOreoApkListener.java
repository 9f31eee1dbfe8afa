/*
 * Closes its dialog for whatever button index arrives, leaving the EmojiOreo screen and its files
 * unchanged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissDeleteOreoApkListener implements DialogInterface.OnClickListener {
    final EmojiOreo owner;

    EmojiOreoDismissDeleteOreoApkListener(EmojiOreo owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
