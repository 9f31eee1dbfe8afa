/*
 * Starts the launch activity of the theme manager package named in the code, from the almothnna
 * activity held by the download click handler.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ThemeManagerLaunchListener3 implements DialogInterface.OnClickListener {
    final DownloadClickListener3 host;

    ThemeManagerLaunchListener3(DownloadClickListener3 downloadClickListener3) {
        this.host = downloadClickListener3;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.host.almothnnaActivity.startActivity(this.host.almothnnaActivity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager"));
    }
}
