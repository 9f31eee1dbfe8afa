/*
 * Button handler owned by an Emoji121iosInstallListener that only closes the dialog it was
 * attached to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class Emoji121DismissListener implements DialogInterface.OnClickListener {
    final Emoji121iosInstallListener owner;

    Emoji121DismissListener(Emoji121iosInstallListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
