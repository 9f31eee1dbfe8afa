/*
 * Dialog button handler that asks the host activity's package manager for the launch intent of
 * another installed app, named by its package, and starts it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HuaweiThemeOpenListener implements DialogInterface.OnClickListener {
    final IphoneFontClickListener host;

    HuaweiThemeOpenListener(IphoneFontClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.startActivity(this.host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager"));
    }
}
