/*
 * Dialog click handler that just dismisses the dialog; the Kabel field is set but onClick never
 * reads it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KabelDismissListener2 implements DialogInterface.OnClickListener
{
    final Kabel kabel;

    KabelDismissListener2(Kabel kabel)
    {
        super();
        this.kabel = kabel;
    }

    @Override
    public void onClick(DialogInterface d, int i)
    {
        d.dismiss();
    }
}
