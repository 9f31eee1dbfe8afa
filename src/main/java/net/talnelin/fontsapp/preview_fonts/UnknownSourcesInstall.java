/*
 * Hands the downloaded iphone_oreo.apk from the AFonts folder on external storage to whichever
 * activity handles the Android package-archive MIME type when a dialog button is pressed. The file
 * is wrapped as a content URI by FileContentUri.of, and the activity reached through the
 * IphoneFontClickListener it holds starts the view intent. If nothing can handle it, the
 * ActivityNotFoundException is logged under Iphone.TAG and the click ends.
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

class UnknownSourcesInstall implements DialogInterface.OnClickListener {
    /**
     * The screen is read through this listener's activity field at click time, so it must still be
     * set when the button is pressed.
     */
    final IphoneFontClickListener fontInstallActivity;

    UnknownSourcesInstall(IphoneFontClickListener fontInstallActivity) {
        this.fontInstallActivity = fontInstallActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        Uri uri = Uri.parse("package:" + fontInstallActivity.activity.getApplicationContext().getPackageName());
        intent.setData(uri);
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(FileContentUri.of(fontInstallActivity.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/iphone_oreo.apk")), "application/vnd.android.package-archive");
            // NEW_TASK starts the installer as its own task, and the read grant lets it open the
            // content URI.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fontInstallActivity.activity.startActivity(install);
        } catch (ActivityNotFoundException e) {
            Log.e(Iphone.TAG, fontInstallActivity.activity.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        }
    }
}
