/*
 * Launches a separate app, chosen by a fixed package name, from the Dubai activity held by the
 * owning DubaiInstallListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DubaiOpenThemeManagerListener implements DialogInterface.OnClickListener {
    final DubaiInstallListener owner;

    DubaiOpenThemeManagerListener(DubaiInstallListener dubaiInstallListener) {
        owner = dubaiInstallListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Open Huawei Theme Manager
        Intent launchIntent = owner.activity.getPackageManager().getLaunchIntentForPackage(
                "com.huawei.android.thememanager");
        // getLaunchIntentForPackage returns that app's main entry intent, and the intent is
        // started exactly as returned.
        owner.activity.startActivity(launchIntent);
    }
}
