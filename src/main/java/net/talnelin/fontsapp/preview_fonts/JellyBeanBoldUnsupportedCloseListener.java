package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanBoldUnsupportedCloseListener implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener owner;

    JellyBeanBoldUnsupportedCloseListener(JellyBeanBoldButtonListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
