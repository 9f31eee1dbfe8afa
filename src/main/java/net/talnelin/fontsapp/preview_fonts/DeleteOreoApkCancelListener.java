/*
 * Cancel handler for an alert dialog shown by the American screen: dismissing the dialog is all it
 * does, so no file or state changes.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoApkCancelListener implements DialogInterface.OnClickListener {
    final American activity;

    DeleteOreoApkCancelListener(American american) {
        activity = american;
    }

    //On click function for cancel button -- dismisses the alert dialog box
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
