/*
 * Keeps its Emoji121ios activity and, whatever button index arrives, simply closes the dialog,
 * with no change to files or to the screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class Emoji121iosDismissDeleteApkListener implements DialogInterface.OnClickListener {
    final Emoji121ios emoji121ios;

    Emoji121iosDismissDeleteApkListener(Emoji121ios emoji121ios) {
        this.emoji121ios = emoji121ios;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
