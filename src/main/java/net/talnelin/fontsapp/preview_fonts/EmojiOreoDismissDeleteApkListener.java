/*
 * Holds the EmojiOreo screen and, on any button, closes the dialog; no package file is removed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissDeleteApkListener implements DialogInterface.OnClickListener {
    final EmojiOreo owner;

    EmojiOreoDismissDeleteApkListener(EmojiOreo oreo) {
        owner = oreo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
