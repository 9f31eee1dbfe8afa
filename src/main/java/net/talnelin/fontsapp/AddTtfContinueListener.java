/*
 * Opens the system package installer on the package AddTTF built last, reached through the
 * AddTtfInstallListener that owns this dialog button.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

/**
 * The continue button of AddTtfInstallListener's note dialog: starts the package installer on the package
 * AddTTF built.
 */
class AddTtfContinueListener implements DialogInterface.OnClickListener {
    final AddTtfInstallListener host;

    AddTtfContinueListener(AddTtfInstallListener installListener) {
        host = installListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // BuildTask sets apkFilePath before it enables the install button. The content link and
        // the read-grant flag let the installer open the file.
        intent.setDataAndType(FileContentUri.of(host.addTtf, new File(host.addTtf.apkFilePath)), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        host.addTtf.startActivity(intent);
    }
}
