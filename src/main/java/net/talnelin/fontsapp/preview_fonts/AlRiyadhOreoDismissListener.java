package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhOreoDismissListener implements DialogInterface.OnClickListener {
    final RiyadhDownloadClickListener owner;

    AlRiyadhOreoDismissListener(RiyadhDownloadClickListener riyadhDownloadClickListener) {
        this.owner = riyadhDownloadClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
