package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class PreviewDialogHost implements View.OnClickListener {
  final Kabel activity;

  PreviewDialogHost(Kabel kabel) {
    this.activity = kabel;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onClick(View view) {
    // check if device is is samsung or not and check there OS
    AlertDialog.Builder alert = null;
    String buttonText = activity.fontButton.getText().toString();
    if (activity.manufacturer.startsWith("samsung")) {
      if ((Build.VERSION.SDK_INT == 24) || (Build.VERSION.SDK_INT == 25)) {
        if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
          // Kabel font bundle link on the server
          String url = "https://fontstore.example/NougatFonts/kabel.apk";
          // create a downloadTask and execute it to download font
          Kabel.FontDownloadTask downloadTask = activity.new FontDownloadTask();
          downloadTask.execute(url, Environment.getExternalStorageDirectory() + "/AFonts/");
        }
        // install downloaded apk
        else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/kabel.apk")),
              "application/vnd.android.package-archive");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
          activity.startActivity(intent);

        }
      } else if ((Build.VERSION.SDK_INT == 26) || (Build.VERSION.SDK_INT == 27)) {
          if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
            String url = "https://fontstore.example/OreoFonts/kabel_oreo.apk";
            Kabel.FontDownloadTask downloadTask = activity.new FontDownloadTask();
            downloadTask.execute(url, Environment.getExternalStorageDirectory() + "/AFonts/");
          }// install kabel font in android O device
          else if ((buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font)))) {

            // if app not installed that mean now app should enable installing
            // apps from unknown sources
            if (!activity.isAppInstalled()) {
              alert = new AlertDialog.Builder(activity.context);
              alert.setTitle(activity.getResources().getString(R.string.note));
              alert.setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n"
                  + activity.getResources().getString(R.string.font_inSettings)).setCancelable(false)
                  .setPositiveButton(activity.getResources().getString(R.string.continue_f), new UnknownSourcesInstallListener(this));
            }
            // if app already install that mean now user can go to settings
            // screen and choose font
            else {
              alert = new AlertDialog.Builder(activity.context);
              alert.setTitle(activity.getResources().getString(R.string.info));
              alert.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n"
                  + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                  .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),
                      new OpenDisplaySettingsListener(this))
                  .setCancelable(false).setNegativeButton(activity.getResources().getString(R.string.close),
                      new KabelOreoDismissListener(this));
            }
          }
        }
        // Pie Android Version
      else if (Build.VERSION.SDK_INT == 28) {
          if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
            // Kabel font bundle link on the server
            String url = "https://fontstore.example/PieFonts/kabel_pie.apk";
            // create a downloadTask and execute it to download font
            Kabel.FontDownloadTask downloadTask = activity.new FontDownloadTask();
            downloadTask.execute(url, Environment.getExternalStorageDirectory() + "/AFonts/");
          } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

            // if app not installed that mean now app should enable installing
            // apps from unknown sources
            if (!activity.isAppInstalled()) {
              alert = new AlertDialog.Builder(activity.context);
              alert.setTitle(activity.getResources().getString(R.string.note));
              alert.setMessage(activity.getString(R.string.info_pie)).setCancelable(false)
                  .setPositiveButton(activity.getResources().getString(R.string.continue_f),
                      new PieUnknownSourcesInstallListener(this));
            }
            // if app already install that mean now user can go to settings
            // screen and choose font
            else {
              alert = new AlertDialog.Builder(activity.context);
              alert.setTitle(activity.getResources().getString(R.string.info));
              alert.setMessage(activity.getResources().getString(R.string.s_uninstall) + "\n\n"
                  + activity.getResources().getString(R.string.steps_showFont)).setCancelable(false)
                  .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),
                      new DisplaySettingsClickListener3(this))
                  .setCancelable(false).setNegativeButton(activity.getResources().getString(R.string.close),
                      new DismissDialogListener5(this));
            }
          }
        }
    } else if (activity.manufacturer.startsWith("HUAWEI")) { // if device not samsung, check if the device is Huawei
      if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
        // Kabel font bundle link on the server
        String url = "https://fontstore.example/HuaweiFonts/Kabel.hwt";
        // create a downloadTask and execute it to download font
        Kabel.FontDownloadTask downloadTask = activity.new FontDownloadTask();
        downloadTask.execute(url, Environment.getExternalStorageDirectory() + "/Huawei/Themes");

      } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
          // create an alert dialog and apply it to a new
          // support.v7.AlertDialog.Builder() as dialog
          android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(activity.context)
              .create();
          // Theme Manager Message
          dialog.setTitle(activity.getResources().getString(R.string.huaweiTheme));
          dialog.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
          // button that opens the theme manager
          dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager),
              new OpenThemeManagerListener5(this));
          dialog.show();
        }
      } else {
        // If manufacture is not samsung or Huawei
        alert = new AlertDialog.Builder(activity);
        alert.setTitle(activity.getResources().getString(R.string.os_not_supported));
        alert.setMessage(activity.getResources().getString(R.string.emui7osen)).setPositiveButton(
            activity.getResources().getString(R.string.close), new DialogDismissClickListener(this));

      }
      // only the branches that built a dialog show it
      if (alert != null) {
        alert.create().show();
      }
  }
}
