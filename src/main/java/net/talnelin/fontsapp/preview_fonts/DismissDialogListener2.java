/*
 * Closes the dialog whose button was pressed, keeping the RosenewButtonListener it was built with
 * in owner; onClick takes no other action.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
  final RosenewButtonListener owner;

  DismissDialogListener2(RosenewButtonListener listener) {
    this.owner = listener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // dismiss the AlertDialog
    paramDialogInterface.dismiss();
  }
}
