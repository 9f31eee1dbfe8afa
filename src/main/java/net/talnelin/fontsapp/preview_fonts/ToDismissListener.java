/*
 * Handles a dialog button press by dismissing the dialog, and keeps the DisplaySettingsHost it was
 * created for in a field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ToDismissListener implements DialogInterface.OnClickListener {
  final DisplaySettingsHost owner;

  ToDismissListener(DisplaySettingsHost host) {
    this.owner = host;

  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // dismiss the AlertDialog
    paramDialogInterface.dismiss();
  }
}
