/*
 * Dialog button handler that starts the theme manager app through the activity reached as
 * downloadClickListener7.host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class AlyaqutaHuaweiThemeListener implements DialogInterface.OnClickListener {
     final DownloadClickListener7 downloadClickListener7;

     AlyaqutaHuaweiThemeListener(DownloadClickListener7 downloadClickListener7) {
        this.downloadClickListener7 = downloadClickListener7;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //start huawei theme manager
        Intent intent = downloadClickListener7.host.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        // The intent comes from getLaunchIntentForPackage, which returns null when that package is
        // not installed.
        downloadClickListener7.host.startActivity(intent);
    }
}
