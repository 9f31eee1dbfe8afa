/*
 * Continue-button handler used by DubaiInstallListener for the Oreo-level install. It opens
 * Dubai_oreo.apk from the AFonts folder on external storage with the Android package MIME type,
 * using host.activity as the context. The action is given as the literal
 * "android.intent.action.VIEW", which is the same value as Intent.ACTION_VIEW. If no installer
 * activity exists, it only logs under Dubai.TAG. The method lacks @Override but still implements
 * DialogInterface.OnClickListener.onClick.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class DubaiOreoContinueListener implements DialogInterface.OnClickListener {
    final DubaiInstallListener host;

    DubaiOreoContinueListener(DubaiInstallListener fontSettingsHost) {
        this.host = fontSettingsHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + host.activity.getApplicationContext().getPackageName()));
        try {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setDataAndType(FileContentUri.of(host.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai_oreo.apk")), "application/vnd.android.package-archive");
            // The URI comes from FileContentUri, so the installer needs the read grant to open it.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.activity.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            Log.e(Dubai.TAG, host.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
