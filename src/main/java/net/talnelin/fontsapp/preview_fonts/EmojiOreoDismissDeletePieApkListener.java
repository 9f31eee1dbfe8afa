/*
 * Dialog button handler bound to an EmojiOreo host; its whole effect is closing that dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissDeletePieApkListener implements DialogInterface.OnClickListener {

    final EmojiOreo host;

    EmojiOreoDismissDeletePieApkListener(EmojiOreo host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
