package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhCacheCancelListener implements DialogInterface.OnClickListener {
    final AlRiyadh host;

    AlRiyadhCacheCancelListener(AlRiyadh alRiyadh) {
        host = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
