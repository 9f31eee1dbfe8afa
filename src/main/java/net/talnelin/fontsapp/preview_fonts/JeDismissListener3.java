package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JeDismissListener3 implements DialogInterface.OnClickListener {
    final DownloadClickListener7 host;

    JeDismissListener3(DownloadClickListener7 host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
