/*
 * Dialog button handler that hands the last built font package to the system installer as a
 * package-archive view intent started in a new task.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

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
        intent.setDataAndType(Uri.fromFile(new File(host.addTtf.apkFilePath)), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.addTtf.startActivity(intent);
    }
}
