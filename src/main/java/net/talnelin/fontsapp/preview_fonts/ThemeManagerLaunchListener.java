/*
 * Dialog button handler that asks the package manager for the launch intent of the theme manager
 * package named below. It starts that intent from the activity held in the owning
 * SettingsHostActivity's arial field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class ThemeManagerLaunchListener implements android.content.DialogInterface.OnClickListener {
    final SettingsHostActivity owner;

    ThemeManagerLaunchListener(SettingsHostActivity settingsHostActivity) {
        this.owner = settingsHostActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent launchIntentForPackage = this.owner.arial.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.owner.arial.startActivity(launchIntentForPackage);
    }
}
