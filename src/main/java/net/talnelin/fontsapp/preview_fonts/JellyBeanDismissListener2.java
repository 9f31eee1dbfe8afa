/*
 * Closes the dialog whose button was pressed and does nothing else, for any button index.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanDismissListener2 implements DialogInterface.OnClickListener {
    final JellyBean_bold jellyBeanHost;

    JellyBeanDismissListener2(JellyBean_bold jellyBeanHost) {
        this.jellyBeanHost = jellyBeanHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
