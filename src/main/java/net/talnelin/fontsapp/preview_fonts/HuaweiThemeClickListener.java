/*
 * Opens Huawei's theme manager app from the parent's activity on click. The
 * com.huawei.android.thememanager package must be installed, since getLaunchIntentForPackage
 * returns null for a missing package.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeClickListener implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity parent;

    HuaweiThemeClickListener(DisplaySettingsActivity displaySettingsActivity) {
        this.parent = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface di, int id) {
        Intent huaweiIntent = this.parent.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.parent.activity.startActivity(huaweiIntent);
    }
}
