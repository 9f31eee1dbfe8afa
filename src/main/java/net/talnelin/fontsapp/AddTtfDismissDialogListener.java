/*
 * Dialog button handler that only dismisses the dialog it belongs to; the stored AddTTF activity
 * is kept but not read on click.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class AddTtfDismissDialogListener implements DialogInterface.OnClickListener {
    final AddTTF activity;

    AddTtfDismissDialogListener(AddTTF addTTF)
    {
        activity=addTTF;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
