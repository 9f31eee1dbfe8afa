package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBoldDismissListener implements DialogInterface.OnClickListener {
    final GeezaBoldHost activity;

    GeezaBoldDismissListener(GeezaBoldHost geezaBoldHost) {
        this.activity = geezaBoldHost;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
