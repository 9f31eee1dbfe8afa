/*
 * Responds to a click by offering to install the APK whose path the AddTTF activity holds, with
 * the route chosen by Android API level. On 24 and 25 a package-archive view starts at once. On 26
 * to 28 a note dialog with no cancel comes first, and its continue button gets this listener
 * through AddTtfContinueListener.
 */
package net.talnelin.fontsapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import java.io.File;

class AddTtfInstallListener implements View.OnClickListener {
    final AddTTF addTtf;

    AddTtfInstallListener(AddTTF addTTF) {
        this.addTtf = addTTF;
    }

    @Override
    public void onClick(View view) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // SDK_INT below 24 or above 28 matches neither branch, so the click does nothing.
        if (currentapiVersion == 24 || currentapiVersion == 25) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(FileContentUri.of(this.addTtf, new File(this.addTtf.apkFilePath)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.addTtf.startActivity(intent);
        } else if (currentapiVersion >= 26 && currentapiVersion <= 28) {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this.addTtf);
            alertDialogBuilder.setTitle(this.addTtf.getResources().getString(R.string.note));
            // Level 28 gets the info_pie text; 26 and 27 get oreo_restart.
            alertDialogBuilder.setMessage(this.addTtf.getResources().getString(currentapiVersion == 28 ? R.string.info_pie : R.string.oreo_restart)).setCancelable(false).setPositiveButton(this.addTtf.getResources().getString(R.string.continue_f), new AddTtfContinueListener(this));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }
}
