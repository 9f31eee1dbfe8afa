/*
 * Cancel-button listener: pressing it dismisses the dialog and does nothing else, while holding
 * the Almohanad it was created with in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener implements DialogInterface.OnClickListener {
  final Almohanad owner;

  DeleteCacheCancelListener(Almohanad almohanad) {
    owner = almohanad;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
