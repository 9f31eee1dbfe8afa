package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ElDismissListener2 implements DialogInterface.OnClickListener
{
    final KufiInstallClick parent;

    ElDismissListener2(final KufiInstallClick parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
