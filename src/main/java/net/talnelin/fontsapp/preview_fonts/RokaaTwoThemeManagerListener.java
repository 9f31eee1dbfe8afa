/*
 * Dialog button that starts the theme-manager app. Its launcher intent comes from
 * PackageManager.getLaunchIntentForPackage, and it is started on the activity held in host.owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class RokaaTwoThemeManagerListener implements DialogInterface.OnClickListener {
    final DownloadClickListener11 host;

    RokaaTwoThemeManagerListener(DownloadClickListener11 downloadClickListener11) {
        this.host = downloadClickListener11;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        host.owner.startActivity(host.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager"));
    }
}
