/*
 * Dialog button handler that passes the directory named by the Bauhaus activity's huaweiCachePath
 * to that activity's deleteRecursively; the button index is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class BauhausDeleteFile implements DialogInterface.OnClickListener {
    final Bauhaus bauhaus;

    BauhausDeleteFile(Bauhaus bauhaus) {
        this.bauhaus = bauhaus;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        bauhaus.deleteRecursively(new File(bauhaus.huaweiCachePath));
    }
}
