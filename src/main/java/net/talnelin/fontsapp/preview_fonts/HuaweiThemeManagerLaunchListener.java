package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerLaunchListener implements DialogInterface.OnClickListener {

    final ThemeManagerHost2 host;

    HuaweiThemeManagerLaunchListener(ThemeManagerHost2 host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent = host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.activity.startActivity(intent);
    }
}
