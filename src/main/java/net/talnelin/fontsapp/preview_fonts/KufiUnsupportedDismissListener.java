/*
 * Dismisses the dialog when its button is pressed. The constructor keeps the creating
 * KufiInstallClick in parent, and the click handler does nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiUnsupportedDismissListener implements DialogInterface.OnClickListener
{
    final KufiInstallClick parent;

    KufiUnsupportedDismissListener(final KufiInstallClick parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
