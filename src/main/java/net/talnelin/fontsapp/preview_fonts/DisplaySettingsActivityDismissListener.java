package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DisplaySettingsActivityDismissListener implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity activity;

    DisplaySettingsActivityDismissListener(DisplaySettingsActivity displaySettingsActivity) {
        super();
        activity = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
