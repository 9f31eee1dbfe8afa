package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerOpenListener2 implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener owner;

    HuaweiThemeManagerOpenListener2(GeezaBlodInstallListener geezaBlodInstallListener) {
        owner = geezaBlodInstallListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent launchIntent = owner.owner.getPackageManager().getLaunchIntentForPackage(
                "com.huawei.android.thememanager");
        owner.owner.startActivity(launchIntent);
    }
}
