package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDismissListener7 implements DialogInterface.OnClickListener
{
    final DownloadClickListener7 parent;

    DownloadDismissListener7(final DownloadClickListener7 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
