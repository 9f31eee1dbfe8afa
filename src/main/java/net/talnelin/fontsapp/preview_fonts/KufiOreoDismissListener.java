/*
 * Closes the dialog it is attached to when its button is clicked; the KufiInstallClick passed in
 * is kept in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiOreoDismissListener implements DialogInterface.OnClickListener {
    final KufiInstallClick owner;

    KufiOreoDismissListener(KufiInstallClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
