/*
 * Dialog button handler that launches the theme-manager app. It asks the package manager of the
 * DownloadClickListener10's host for that package's launch intent and starts it from the same
 * host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerListener6 implements DialogInterface.OnClickListener {
    final DownloadClickListener10 activity;

    HuaweiThemeManagerListener6(DownloadClickListener10 downloadClickListener10) {
        activity = downloadClickListener10;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent launchIntent =
                activity.host
                        .getPackageManager()
                        .getLaunchIntentForPackage("com.huawei.android.thememanager");
        activity.host.startActivity(launchIntent);
    }
}
