package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhDismissListener implements DialogInterface.OnClickListener {
    final AlRiyadh host;

    AlRiyadhDismissListener(AlRiyadh alRiyadh) {
        host = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
