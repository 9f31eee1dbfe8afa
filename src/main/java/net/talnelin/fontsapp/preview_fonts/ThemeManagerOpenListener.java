/*
 * Dialog button that launches the theme manager app, found by its package name, through the
 * activity of its EmojiOreoClickListener owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

final class ThemeManagerOpenListener implements DialogInterface.OnClickListener {

    final EmojiOreoClickListener owner;

    ThemeManagerOpenListener(EmojiOreoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher entry.
        Intent intent = owner.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.activity.startActivity(intent);
    }
}
