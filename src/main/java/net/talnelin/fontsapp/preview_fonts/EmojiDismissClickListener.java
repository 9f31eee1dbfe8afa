/*
 * Dialog click handler that just dismisses its dialog, ignoring which button id was clicked.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiDismissClickListener implements DialogInterface.OnClickListener {
    final Emoji11ios owner;

    EmojiDismissClickListener(Emoji11ios owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
