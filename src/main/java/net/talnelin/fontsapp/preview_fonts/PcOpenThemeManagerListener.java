/*
 * On click, launches the app whose package name is in the string. It uses the launch intent
 * reported by the PackageManager of the DownloadClickListener9's activity and starts it from that
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class PcOpenThemeManagerListener implements DialogInterface.OnClickListener {
    final DownloadClickListener9 clickListener;

    PcOpenThemeManagerListener(DownloadClickListener9 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent LaunchIntent = clickListener.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        clickListener.activity.startActivity(LaunchIntent);
    }
}
