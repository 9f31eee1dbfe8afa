/*
 * Dialog button handler that asks the package manager for the launch intent of a fixed theme
 * manager package and starts that intent from the owner's emojiActivity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerOpenListener implements DialogInterface.OnClickListener {
    final Emoji121iosInstallListener owner;

    HuaweiThemeManagerOpenListener(Emoji121iosInstallListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent tm = owner.emojiActivity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.emojiActivity.startActivity(tm);
    }
}
