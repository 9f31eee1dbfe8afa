/*
 * Closes the API 26/27 installed-font dialog that JellyBeanBoldButtonListener shows, acting only
 * on the dialog passed in.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanBoldOreoCloseListener implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener listener;

    JellyBeanBoldOreoCloseListener(JellyBeanBoldButtonListener s) {
        listener = s;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
