/*
 * Dialog button handler for huwActivity that only dismisses its dialog; the stored activity is not
 * used on click.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class HuaweiDismissDialogListener implements DialogInterface.OnClickListener {
    final huwActivity activity;

    HuaweiDismissDialogListener(huwActivity huwActivity)
    {
        activity=huwActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
