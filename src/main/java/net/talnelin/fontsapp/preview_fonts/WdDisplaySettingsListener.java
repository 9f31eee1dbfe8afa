/*
 * Dialog-button handler that opens the system display settings from the outer activity of the
 * enclosing DownloadClickListener12, using startActivityForResult with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class WdDisplaySettingsListener implements DialogInterface.OnClickListener {
        final DownloadClickListener12 parent;

        WdDisplaySettingsListener(DownloadClickListener12 host) {
            this.parent = host;
        }

        public void onClick(DialogInterface dialog, int which) {
            Intent settingsIntent = new Intent("android.settings.DISPLAY_SETTINGS");
            this.parent.outer.startActivityForResult(settingsIntent, 0);
        }
    }
