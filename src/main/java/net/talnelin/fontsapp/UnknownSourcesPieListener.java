/*
 * Continue handler of the note dialog shown on API 28 before installing a custom font. It rebuilds
 * the file path from the host's stored position and the fragment's adapter, then starts the
 * installer view on that file the same way FontOptionsListener does for API 24 and 25. If no
 * activity can handle the intent, it only logs the failure.
 */
package net.talnelin.fontsapp;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import java.io.File;

class UnknownSourcesPieListener implements DialogInterface.OnClickListener {
    final FontOptionsListener host;

    UnknownSourcesPieListener(FontOptionsListener optionsListener) {
        host = optionsListener;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // settings intent for unknown app sources (built but not started)
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Built from the package name so the intent targets this app's own entry.
        Uri uri = Uri.parse("package:" + host.parent.fragment.context.getPackageName());
        intent.setData(uri);

        // try to open the package installer
        try {
            Intent action = new Intent(Intent.ACTION_VIEW);
            // The name is read from the adapter when continue is pressed, so the list must be
            // unchanged since the options dialog opened or another file is used.
            action.setDataAndType(FileContentUri.of(host.parent.fragment.context, new File(Environment.getExternalStorageDirectory()
                    + "/AFonts/CustomFont/" + host.parent.fragment.adapter.getItem(host.position))), "application/vnd.android.package-archive");
            // setFlags replaces all flags; the read grant lets the installer open the URI from
            // FileContentUri.of.
            action.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            host.parent.fragment.startActivity(action);
        } catch (ActivityNotFoundException e) {
            // fail safe if above intent fail

            Log.e(FileScanActivity.getLogTag(), host.parent.fragment.getResources().getString(R.string.error_action) + Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

        }
    }
}
