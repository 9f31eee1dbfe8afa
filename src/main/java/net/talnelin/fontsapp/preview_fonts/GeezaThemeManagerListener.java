/*
 * Fetches the launch intent for com.huawei.android.thememanager from the package manager of the
 * download listener's activity, then starts it from that same activity when the dialog button is
 * pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

class GeezaThemeManagerListener implements DialogInterface.OnClickListener {
    final DownloadClickListener5 downloadListener;

    GeezaThemeManagerListener(DownloadClickListener5 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent;
        PackageManager manager = downloadListener.activity.getPackageManager();
        intent = manager.getLaunchIntentForPackage("com.huawei.android.thememanager");
        downloadListener.activity.startActivity(intent);
    }
}
