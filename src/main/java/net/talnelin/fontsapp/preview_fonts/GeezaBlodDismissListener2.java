/*
 * Dialog button handler that closes the dialog it is attached to; the GeezaBlod reference is kept
 * but never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodDismissListener2 implements DialogInterface.OnClickListener
{
    final GeezaBlod geezaBlod;

    GeezaBlodDismissListener2(GeezaBlod geezablod)
    {
        super();
        this.geezaBlod = geezablod;
    }

    @Override
    public void onClick(DialogInterface d, int i)
    {
        d.dismiss();
    }
}
