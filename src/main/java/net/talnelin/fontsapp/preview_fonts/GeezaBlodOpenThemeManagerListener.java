/*
 * A dialog button handler that looks up the launch intent of the com.huawei.android.thememanager
 * package through the package manager of its GeezaBlodInstallListener owner's activity, then
 * starts it from that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class GeezaBlodOpenThemeManagerListener implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener owner;

    GeezaBlodOpenThemeManagerListener(GeezaBlodInstallListener geezaBlodInstallListener) {
        owner = geezaBlodInstallListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent launchIntent = owner.activity.getPackageManager().getLaunchIntentForPackage(
                "com.huawei.android.thememanager");
        owner.activity.startActivity(launchIntent);
    }
}
