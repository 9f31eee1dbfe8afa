package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener2 implements DialogInterface.OnClickListener {
    final ThemeManagerPrompt parent;

    OpenThemeManagerListener2(ThemeManagerPrompt object){
        this.parent = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = parent.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        parent.activity.startActivity(intent);
    }
}
