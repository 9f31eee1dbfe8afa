package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class ThemeManagerOpenListener2 implements DialogInterface.OnClickListener {
    final FontThemeClickListener owner;

    ThemeManagerOpenListener2(FontThemeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent appLaunchIntent = this.owner.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.owner.owner.startActivity(appLaunchIntent);
    }
}
