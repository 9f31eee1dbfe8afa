/*
 * Opens the system display settings screen when the dialog button is pressed. It starts it from
 * the activity held inside the wrapped FontActionClickListener2, with request code 0; the dialog
 * itself is not dismissed here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener8 implements DialogInterface.OnClickListener {
  final FontActionClickListener2 activity;

  OpenDisplaySettingsListener8(FontActionClickListener2 fontActionClickListener2) {
    this.activity = fontActionClickListener2;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
    activity.activity.startActivityForResult(intent, 0);
  }
}
