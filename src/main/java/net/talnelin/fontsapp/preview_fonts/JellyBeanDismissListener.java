/*
 * Dialog button handler that dismisses the clicked dialog; the JellyBean_bold owner is stored at
 * construction while onClick uses only the dialog argument.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * OnClick dismisser
 */
class JellyBeanDismissListener implements DialogInterface.OnClickListener {
    final JellyBean_bold owner;

    JellyBeanDismissListener(JellyBean_bold jellyBean_bold) {
        owner = jellyBean_bold;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
