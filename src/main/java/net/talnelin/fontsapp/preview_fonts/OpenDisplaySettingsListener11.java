/*
 * Dialog button handler that opens the system display settings from the activity held by an
 * EmojiOreoClickListener, started for a result with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener11 implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener listener;

    OpenDisplaySettingsListener11(EmojiOreoClickListener r) {
        listener = r;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent i = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        listener.activity.startActivityForResult(i, 0);
    }
}
