package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissAlRiyadhDialogListener implements DialogInterface.OnClickListener {
    final AlRiyadh activity;

    DismissAlRiyadhDialogListener(AlRiyadh alRiyadh) {
        activity = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
