/*
 * Dialog button handler that asks the package manager for the launch intent of one fixed app
 * package and starts it from the fragment's activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener4 implements DialogInterface.OnClickListener {
    final FontPreviewFragment outer;

    OpenThemeManagerListener4(FontPreviewFragment fragment) {
        outer = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent LaunchIntent = outer.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        outer.activity.startActivity(LaunchIntent);
    }
}
