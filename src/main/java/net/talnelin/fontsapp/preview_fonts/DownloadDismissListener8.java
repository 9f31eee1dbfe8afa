package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDismissListener8 implements DialogInterface.OnClickListener
{
    final DownloadClickListener8 parent;

    DownloadDismissListener8(final DownloadClickListener8 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
