/*
 * Dialog button listener for SettingsHostActivity that just dismisses the dialog; the which
 * argument is ignored, so it fits any button.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Invokes dismiss on dialog listener in {@link SettingsHostActivity}
 *
 */
class DismissDialogListener8 implements DialogInterface.OnClickListener {

    final SettingsHostActivity activity;

    DismissDialogListener8(SettingsHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
