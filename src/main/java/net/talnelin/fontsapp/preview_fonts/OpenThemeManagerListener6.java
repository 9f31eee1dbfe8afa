/*
 * Starts the app whose package name is in the string when the dialog button is clicked. The launch
 * intent and the startActivity call both go through the owner of the DownloadClickListener that
 * created this listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener6 implements DialogInterface.OnClickListener {
    final DownloadClickListener owner;

    OpenThemeManagerListener6(DownloadClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent tm = owner.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.owner.startActivity(tm);
    }
}
