/*
 * Dialog button handler that finishes MainActivity for any dialog and any button that calls it.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class MainExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    MainExitDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.mainActivity.finish();
    }
}
