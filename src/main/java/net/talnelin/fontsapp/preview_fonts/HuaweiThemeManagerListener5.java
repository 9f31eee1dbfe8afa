/*
 * Launches the theme manager app by package name from the activity in the owning
 * DownloadClickListener6's aljazeera field. That app must be installed with a launch activity, or
 * getLaunchIntentForPackage returns null and startActivity receives it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerListener5 implements DialogInterface.OnClickListener  {
    final DownloadClickListener6 dl6;

    HuaweiThemeManagerListener5(DownloadClickListener6 downloadClickListener6) {
        dl6 = downloadClickListener6;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = dl6.aljazeera.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        dl6.aljazeera.startActivity(intent);
    }
}
