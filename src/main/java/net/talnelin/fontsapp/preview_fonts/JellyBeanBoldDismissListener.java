/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored owner screen
 * is never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

//Dismisses the dialog
class JellyBeanBoldDismissListener implements DialogInterface.OnClickListener {
    final JellyBean_bold owner;
    JellyBeanBoldDismissListener(JellyBean_bold activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
