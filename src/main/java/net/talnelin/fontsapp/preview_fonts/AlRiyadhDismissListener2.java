package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhDismissListener2 implements android.content.DialogInterface.OnClickListener {
    final AlRiyadh activity;

    AlRiyadhDismissListener2(AlRiyadh activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
