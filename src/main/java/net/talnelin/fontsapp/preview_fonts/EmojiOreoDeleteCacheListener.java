/*
 * Hands the path stored in cacheFilePath to EmojiOreo.deleteRecursively. The dialog's which value
 * is ignored, and no message or restart follows, so the screen stays as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

/**
 *
 * This class listen on delete button.
 *
 * <p>
 *     {@link #onClick(DialogInterface, int)} : when delete button clicked
 * </p>
 */

class EmojiOreoDeleteCacheListener implements DialogInterface.OnClickListener {


    final EmojiOreo owner;

    EmojiOreoDeleteCacheListener(EmojiOreo owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.deleteRecursively(new File(owner.cacheFilePath));

    }

}
