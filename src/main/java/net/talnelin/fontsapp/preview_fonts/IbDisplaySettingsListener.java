/*
 * Opens the system display settings screen, named here by its raw action string, from the
 * aljazeera activity of the owning DownloadClickListener6, with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class IbDisplaySettingsListener implements DialogInterface.OnClickListener
{
    final DownloadClickListener6 parent;

    IbDisplaySettingsListener(final DownloadClickListener6 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.parent.aljazeera.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
