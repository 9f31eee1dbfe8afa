package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiDismissListener implements DialogInterface.OnClickListener
{
    final KufiInstallClick parent;

    KufiDismissListener(final KufiInstallClick parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
