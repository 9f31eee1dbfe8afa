/*
 * Opens the system Display settings screen from the parent's activity on click; with request code
 * 0, any result returns to that activity's onActivityResult.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsClickListener3 implements DialogInterface.OnClickListener {
    final PreviewDialogHost parent;

    DisplaySettingsClickListener3(PreviewDialogHost previewDialogHost) {
        this.parent = previewDialogHost;
    }

    @Override
    public void onClick(DialogInterface di, int id) {
        this.parent.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
