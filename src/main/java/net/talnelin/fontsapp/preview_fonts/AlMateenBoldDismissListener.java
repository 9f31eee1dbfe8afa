package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlMateenBoldDismissListener implements DialogInterface.OnClickListener {
  final AlMateen_bold owner;

  AlMateenBoldDismissListener(AlMateen_bold mateen_bold) {
    this.owner = mateen_bold;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // dismiss the AlertDialog
    paramDialogInterface.dismiss();
  }
}
