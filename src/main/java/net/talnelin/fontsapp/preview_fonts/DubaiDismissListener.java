/*
 * Dialog button handler that only dismisses the dialog; onClick never uses the stored Dubai
 * reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DubaiDismissListener implements DialogInterface.OnClickListener
{
    final Dubai dubai;

    DubaiDismissListener(Dubai dubai)
    {
        super();
        this.dubai = dubai;
    }

    @Override
    public void onClick(DialogInterface d, int i)
    {
        d.dismiss();
    }
}
