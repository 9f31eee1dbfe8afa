/*
 * Closes the unsupported-version dialog that JellyBeanBoldButtonListener shows for the second
 * manufacturer outside API 26 to 28.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanBoldUnsupportedCloseListener implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener listener;

    JellyBeanBoldUnsupportedCloseListener(JellyBeanBoldButtonListener q) {
        listener = q;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
