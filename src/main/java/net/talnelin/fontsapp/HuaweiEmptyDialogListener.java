/*
 * Dialog button handler for huwActivity whose click body is empty, so pressing the button runs no
 * code of its own.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class HuaweiEmptyDialogListener implements DialogInterface.OnClickListener {
    final huwActivity activity;

    HuaweiEmptyDialogListener(huwActivity huwActivity)
    {
        activity=huwActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
