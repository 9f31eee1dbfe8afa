/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by
 * DisplaySettingsActivity2; the button index is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ThemeManagerDismissListener implements android.content.DialogInterface.OnClickListener {
    final DisplaySettingsActivity2 owner;

    ThemeManagerDismissListener(DisplaySettingsActivity2 displaySettingsActivity) {
        this.owner = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
