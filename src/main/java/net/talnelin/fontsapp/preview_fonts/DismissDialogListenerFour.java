/*
 * Keeps its Naskh_two screen and ignores the button index; every press closes the dialog and
 * changes nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListenerFour implements DialogInterface.OnClickListener {
  final Naskh_two owner;

  DismissDialogListenerFour(Naskh_two naskh_two) {
    this.owner = naskh_two;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // dismiss the AlertDialog
    paramDialogInterface.dismiss();
  }
}
