/*
 * Opens the system display settings from the activity that the Emoji121iosInstallListener exposes
 * as emojiActivity. It is launched for a result with request code 0, so any reply returns to that
 * activity's onActivityResult.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class Emoji121DisplaySettingsListener implements DialogInterface.OnClickListener {
    final Emoji121iosInstallListener owner;

    Emoji121DisplaySettingsListener(Emoji121iosInstallListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.emojiActivity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
