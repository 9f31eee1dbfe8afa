package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonDismissListener implements DialogInterface.OnClickListener {
    final Middletonbrush outer;

    MiddletonDismissListener(Middletonbrush activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
