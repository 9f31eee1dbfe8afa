/*
 * Dialog button handler that sends the user to the system display settings screen, launched
 * through the host activity of the FontPreviewScreen it was built with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsDialogListener implements DialogInterface.OnClickListener {

    final FontPreviewScreen outer;

    DisplaySettingsDialogListener(FontPreviewScreen outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // outer.host must be non-null at click time; request code 0 tags any result, and the
        // dialog is not dismissed here.
        outer.host.startActivityForResult(intent, 0);
    }
}
