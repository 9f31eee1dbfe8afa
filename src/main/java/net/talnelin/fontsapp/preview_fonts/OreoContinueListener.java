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

class OreoContinueListener implements DialogInterface.OnClickListener {
    final FontInstallClickListener owner;

    OreoContinueListener(FontInstallClickListener fontInstallClickListener) {
        owner = fontInstallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        String action = "android.settings.MANAGE_UNKNOWN_APP_SOURCES";
        String data = "package:" + owner.host.getApplicationContext().getPackageName();
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(Uri.parse(data));

        try {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileContentUri.of(owner.host, new File(Environment.getExternalStorageDirectory() +
                                    "/AFonts/aljazeera_bauhaus_oreo.apk")),
                            "application/vnd.android.package-archive");
            // The read grant is what allows the installer to open the content URI handed to it.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.host.startActivity(promptInstall);
        } catch (ActivityNotFoundException e) {
            Log.e(AljazeerawithBauhaus.TAG, owner.host.getResources().getString(R.string.error_action) + action);
        }

    }
}
