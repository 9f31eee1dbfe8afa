package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

class HuaweiThemeManagerListener3 implements DialogInterface.OnClickListener {
    final CoconInstallClickListener clickListener;

    HuaweiThemeManagerListener3(CoconInstallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent;
        PackageManager manager = clickListener.owner.getPackageManager();
        intent = manager.getLaunchIntentForPackage("com.huawei.android.thememanager");
        clickListener.owner.startActivity(intent);
    }
}
