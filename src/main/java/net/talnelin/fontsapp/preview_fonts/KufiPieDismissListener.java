/*
 * Button handler for a dialog built by KufiInstallClick. A click just dismisses that dialog, and
 * the creator is kept in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiPieDismissListener implements DialogInterface.OnClickListener {
    final KufiInstallClick owner;

    KufiPieDismissListener(KufiInstallClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
