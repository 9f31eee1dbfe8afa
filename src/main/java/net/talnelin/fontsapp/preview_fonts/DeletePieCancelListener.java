package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieCancelListener implements DialogInterface.OnClickListener {
    final Almohanad almohanadActivity;

    DeletePieCancelListener(Almohanad almohanadActivity) {
        this.almohanadActivity = almohanadActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
