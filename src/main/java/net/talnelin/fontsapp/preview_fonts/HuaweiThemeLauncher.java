/*
 * Dialog button handler that asks the package manager for the launch intent of the theme manager
 * package named below. It starts that intent from the activity held in the owning
 * DisplaySettingsActivity2's this0 field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeLauncher implements android.content.DialogInterface.OnClickListener {
    final DisplaySettingsActivity2 owner;

    HuaweiThemeLauncher(DisplaySettingsActivity2 displaySettingsActivity) {
        this.owner = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent launchIntentForPackage = this.owner.this0.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.owner.this0.startActivity(launchIntentForPackage);
    }
}
