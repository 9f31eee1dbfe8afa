package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DownloadThemeManagerOpenListener4 implements DialogInterface.OnClickListener {
    final DownloadClickListener4 owner;

    DownloadThemeManagerOpenListener4(DownloadClickListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent tm = owner.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.owner.startActivity(tm);
    }
}
