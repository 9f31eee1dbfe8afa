/*
 * Handles a dialog's positive button by asking the system to open a downloaded font apk from
 * external storage, reaching the activity through the host held by the given FontHost. If no
 * activity accepts the view intent, the error is logged and the click ends there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class UnknownSourcesSettingsListener3 implements DialogInterface.OnClickListener {
  final FontHost activity;


  UnknownSourcesSettingsListener3(FontHost fontHost) {
    this.activity = fontHost;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    intent.setData(Uri.parse("package:" + activity.host.getApplicationContext().getPackageName()));
    // start new activity
    try {
      // open the installer for the downloaded font apk
      Intent install = new Intent(Intent.ACTION_VIEW);
      // The apk path is fixed under AFonts on external storage, and the package-archive MIME type
      // routes it to an installer.
      install.setDataAndType(FileContentUri.of(activity.host, new File(Environment.getExternalStorageDirectory() + "/AFonts/alarabiya_pie.apk")),
          "application/vnd.android.package-archive");
      // GRANT_READ_URI_PERMISSION lets the receiving app read the URI given as data.
      install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      activity.host.startActivity(install);
    } catch (ActivityNotFoundException e) {
      // no activity can handle the install intent
      Log.e(Alarabiya.TAG, activity.host.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    }
  }

}
