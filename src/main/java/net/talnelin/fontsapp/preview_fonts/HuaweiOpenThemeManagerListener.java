/*
 * Dialog handler that opens the device's theme manager app by asking the host activity's package
 * manager for that package's launch intent. The host is reached through the owning
 * FontInstallClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HuaweiOpenThemeManagerListener implements DialogInterface.OnClickListener {
    final FontInstallClickListener owner;

    HuaweiOpenThemeManagerListener(FontInstallClickListener fontInstallClickListener) {
        this.owner = fontInstallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.host.startActivity(this.owner.host.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager"));
    }
}
