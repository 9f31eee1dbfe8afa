/*
 * Fragment counterpart of the display settings handler: a click opens the system display settings
 * through the activity stored on the FontPreviewFragment.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener implements DialogInterface.OnClickListener {

    final FontPreviewFragment outer;

    DisplaySettingsListener(FontPreviewFragment outer) {this.outer = outer; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // outer.activity must be set before the click; the result returns to that activity under
        // request code 0.
        outer.activity.startActivityForResult(intent, 0);
    }
}
