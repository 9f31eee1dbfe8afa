package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener2 implements DialogInterface.OnClickListener{
    final AlMothnna host;

    DeleteCacheCancelListener2(AlMothnna mothnna) {
        host = mothnna;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
