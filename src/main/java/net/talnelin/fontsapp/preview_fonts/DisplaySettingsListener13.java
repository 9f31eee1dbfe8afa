/*
 * Dialog button handler that opens the system Display settings screen, so the user can pick the
 * installed font there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener13 implements DialogInterface.OnClickListener {
    final TlfnzyInstallClickListener tlfnzyInstallClickListener;

    DisplaySettingsListener13(TlfnzyInstallClickListener tlfnzyInstallClickListener) {
        this.tlfnzyInstallClickListener = tlfnzyInstallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The Tlfnzy activity is reached through the listener passed in; request code 0 routes any
        // result back to that activity's onActivityResult.
        tlfnzyInstallClickListener.tlfnzy.startActivityForResult(
                new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
