/*
 * Dialog button handler with an empty click body; it holds the AddTTF activity but takes no action
 * when pressed.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class AddTtfEmptyDialogListener implements DialogInterface.OnClickListener {
    final AddTTF activity;

    AddTtfEmptyDialogListener(AddTTF addTTF)
    {
        activity=addTTF;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
