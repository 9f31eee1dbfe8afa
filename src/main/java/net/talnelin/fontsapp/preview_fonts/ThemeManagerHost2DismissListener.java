/*
 * Dialog button handler that dismisses its dialog. The DownloadClickListener12 it receives is
 * stored but not used in this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ThemeManagerHost2DismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener12 themeManagerHost;

    ThemeManagerHost2DismissListener(DownloadClickListener12 themeManagerHost) {
        this.themeManagerHost = themeManagerHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
