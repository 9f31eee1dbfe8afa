/*
 * Dialog button handler that only dismisses the dialog that was clicked, with no effect on files
 * or the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DisplaySettingsDismissListener implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity outer;

    DisplaySettingsDismissListener(DisplaySettingsActivity activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
