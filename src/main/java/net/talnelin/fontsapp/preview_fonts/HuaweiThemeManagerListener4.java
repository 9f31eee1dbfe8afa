/*
 * Launches the device's theme manager app from the Kufi activity, reached through the install
 * click listener. It asks the package manager for the launch intent of the named package and
 * starts it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HuaweiThemeManagerListener4 implements DialogInterface.OnClickListener {
    final KufiInstallClick installClick;

    HuaweiThemeManagerListener4(KufiInstallClick kufiInstallClick) {
        this.installClick = kufiInstallClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.installClick.kufi.startActivity(this.installClick.kufi.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager"));
    }
}
