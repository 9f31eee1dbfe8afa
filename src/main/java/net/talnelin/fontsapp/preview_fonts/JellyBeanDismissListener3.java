/*
 * Dialog button handler for the JellyBean_bold screen; any click, whatever the button index, only
 * dismisses the dialog it is attached to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanDismissListener3 implements DialogInterface.OnClickListener
{
    final JellyBean_bold activity;

    JellyBeanDismissListener3(final JellyBean_bold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
