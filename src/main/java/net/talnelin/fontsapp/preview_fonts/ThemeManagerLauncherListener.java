/*
 * Dialog click handler that opens the launcher activity of a fixed theme-manager package, using
 * the host of the preview screen it holds.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class ThemeManagerLauncherListener implements DialogInterface.OnClickListener {
    final FontPreviewScreen outer;

    ThemeManagerLauncherListener(FontPreviewScreen screen) {
        outer = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not checked, so every button on the dialog starts the same launch.
        Intent LaunchIntent = outer.host.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        outer.host.startActivity(LaunchIntent);
    }
}
