/*
 * Dialog button handler that opens the system Display settings screen, started for result with
 * request code 0 from the activity reached through the wrapped listener's owner field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class RokaaOneDisplaySettingsListener implements android.content.DialogInterface.OnClickListener {
    final InstallButtonClickListener owner;

    RokaaOneDisplaySettingsListener(InstallButtonClickListener installButtonClickListener) {
        this.owner = installButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.owner.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
