/*
 * Any press only closes the dialog; the EmojiOreo activity it keeps stays untouched and the cache
 * remains.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissDeleteCacheListener implements DialogInterface.OnClickListener {
        final EmojiOreo activity;

        EmojiOreoDismissDeleteCacheListener(EmojiOreo activity) {
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
}
