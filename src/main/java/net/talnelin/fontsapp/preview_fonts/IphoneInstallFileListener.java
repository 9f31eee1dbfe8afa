/*
 * Dialog button handler that passes a File for the owner Iphone's cachePath to its deleteRecursive
 * method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class IphoneInstallFileListener implements DialogInterface.OnClickListener {
    final Iphone owner;

    IphoneInstallFileListener(Iphone owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        owner.deleteRecursive(new File(owner.cachePath));
    }
}
