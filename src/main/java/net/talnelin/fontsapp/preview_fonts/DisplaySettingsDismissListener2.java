package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DisplaySettingsDismissListener2 implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity2 host;
    DisplaySettingsDismissListener2(DisplaySettingsActivity2 displaySettingsActivity) { this.host = displaySettingsActivity; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
