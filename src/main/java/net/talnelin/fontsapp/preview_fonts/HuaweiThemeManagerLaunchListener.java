/*
 * On a dialog press, asks the package manager for the launch intent of the package named in the
 * call and starts it from the outer activity held by the host listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerLaunchListener implements DialogInterface.OnClickListener {

    final DownloadClickListener12 host;

    HuaweiThemeManagerLaunchListener(DownloadClickListener12 host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = host.outer.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.outer.startActivity(intent);
    }
}
