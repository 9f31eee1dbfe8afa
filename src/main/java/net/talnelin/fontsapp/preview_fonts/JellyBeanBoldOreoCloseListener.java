package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanBoldOreoCloseListener implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener owner;

    JellyBeanBoldOreoCloseListener(JellyBeanBoldButtonListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
