/*
 * Cancel handler for a delete prompt: dismissing the dialog is its whole effect, so nothing on
 * storage changes and the activity stays open.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoDismissListener implements DialogInterface.OnClickListener {
  final AlMateen_bold owner;

  DeleteOreoDismissListener(AlMateen_bold mateen_bold) {
    this.owner = mateen_bold;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // dismiss the AlertDialog
    paramDialogInterface.dismiss();
  }
}
