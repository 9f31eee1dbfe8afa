/*
 * Handles a dialog button whose only action is to dismiss its dialog; the SettingsHostActivity it
 * receives is kept in a field and not used here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SettingsHostDismissListener implements DialogInterface.OnClickListener{
    final SettingsHostActivity host;

    SettingsHostDismissListener(SettingsHostActivity settingsHostActivity) {
        host = settingsHostActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
