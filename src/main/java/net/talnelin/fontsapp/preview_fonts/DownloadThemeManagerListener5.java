package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

class DownloadThemeManagerListener5 implements DialogInterface.OnClickListener {
    final DownloadClickListener5 downloadListener;

    DownloadThemeManagerListener5(DownloadClickListener5 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent;
        PackageManager manager = downloadListener.owner.getPackageManager();
        intent = manager.getLaunchIntentForPackage("com.huawei.android.thememanager");
        downloadListener.owner.startActivity(intent);
    }
}
