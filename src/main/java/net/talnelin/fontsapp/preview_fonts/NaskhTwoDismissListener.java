/*
 * Dialog button listener that only dismisses the dialog it was pressed in, holding the Naskh_two
 * it was created with in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NaskhTwoDismissListener implements DialogInterface.OnClickListener {
  final Naskh_two owner;

  NaskhTwoDismissListener(Naskh_two naskh_two) {
    this.owner = naskh_two;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // dismiss the AlertDialog
    paramDialogInterface.dismiss();
  }
}
