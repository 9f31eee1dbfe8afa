package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ThemeManagerHost2DismissListener implements DialogInterface.OnClickListener {
    final ThemeManagerHost2 themeManagerHost;

    ThemeManagerHost2DismissListener(ThemeManagerHost2 themeManagerHost) {
        this.themeManagerHost = themeManagerHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
