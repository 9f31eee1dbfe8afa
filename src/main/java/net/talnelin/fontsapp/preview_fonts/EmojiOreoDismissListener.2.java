package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissListener implements DialogInterface.OnClickListener {
        final EmojiOreo activity;

        EmojiOreoDismissListener(EmojiOreo activity) {
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
}
