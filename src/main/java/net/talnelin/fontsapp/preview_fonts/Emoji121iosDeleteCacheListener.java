/*
 * Confirm button that passes the Emoji121ios cacheFilePath to the activity's deleteRecursively,
 * which removes the cached content. No restart or message follows.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class Emoji121iosDeleteCacheListener implements DialogInterface.OnClickListener {
    final Emoji121ios emoji121ios;

    Emoji121iosDeleteCacheListener(Emoji121ios emoji121ios) {
        this.emoji121ios = emoji121ios;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        emoji121ios.deleteRecursively(new File(emoji121ios.cacheFilePath));
    }
}
