package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenHuaweiThemeManagerFontListener implements DialogInterface.OnClickListener {
    final AlJazeeraClickListener host;

    OpenHuaweiThemeManagerFontListener(AlJazeeraClickListener alJazeeraClickListener) {
        host = alJazeeraClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent =
                host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei" +
                        ".android.thememanager");
        host.activity.startActivity(intent);
    }
}
