/*
 * Closes the API 28 installed-font dialog shown by JellyBeanBoldButtonListener, acting only on the
 * dialog passed in.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanBoldPieCloseListener implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener listener;

    JellyBeanBoldPieCloseListener(JellyBeanBoldButtonListener l) {
        listener = l;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
