/*
 * Closes its dialog on any press while holding the Emoji121ios activity as a final reference; the
 * cached files are left exactly as they were.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class Emoji121iosDismissDeleteCacheListener implements DialogInterface.OnClickListener
{
    final Emoji121ios activity;

    Emoji121iosDismissDeleteCacheListener(final Emoji121ios activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
