/*
 * Dialog button handler that looks up the launch intent of the theme-manager package and starts it
 * from the owner activity of the DownloadFontClickListener that created it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenHuaweiThemeManagerListener2 implements DialogInterface.OnClickListener {
    final DownloadFontClickListener host;

    OpenHuaweiThemeManagerListener2(DownloadFontClickListener downloadFontClickListener) {
        host = downloadFontClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent =
                host.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.owner.startActivity(intent);
    }
}
