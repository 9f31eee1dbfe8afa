/*
 * On click, starts the system display settings screen from the activity of the
 * EmojiOreoClickListener that created this listener, using request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class PieOpenDisplaySettingsListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener host;

    PieOpenDisplaySettingsListener(EmojiOreoClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
