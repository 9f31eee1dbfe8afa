/*
 * Dialog button handler that asks the package manager for the launch intent of the theme-manager
 * package and starts it from the owner activity of DownloadClickListener8.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenHuaweiThemeManagerFontListener implements DialogInterface.OnClickListener {
    final DownloadClickListener8 host;

    OpenHuaweiThemeManagerFontListener(DownloadClickListener8 alJazeeraClickListener) {
        host = alJazeeraClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent =
                host.owner.getPackageManager().getLaunchIntentForPackage("com.huawei" +
                        ".android.thememanager");
        host.owner.startActivity(intent);
    }
}
