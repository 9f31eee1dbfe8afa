package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener7 implements DialogInterface.OnClickListener {
	final ThemeManagerScreen this0;

	OpenThemeManagerListener7(ThemeManagerScreen t) {
		this0 = t;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = this0.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
		this0.activity.startActivity(intent);
	}
}
