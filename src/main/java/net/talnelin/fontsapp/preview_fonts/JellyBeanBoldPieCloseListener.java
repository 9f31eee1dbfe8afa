package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanBoldPieCloseListener implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener owner;

    JellyBeanBoldPieCloseListener(JellyBeanBoldButtonListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
