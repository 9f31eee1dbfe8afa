/*
 * Negative-button handler for the delete-all confirmation dialog; it only cancels the dialog and
 * leaves the files untouched.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final FileScanActivity fragment;

    CancelListener(FileScanActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
