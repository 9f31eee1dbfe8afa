package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheFileListener2 implements DialogInterface.OnClickListener {
    final Tetra outer;

    DeleteCacheFileListener2(Tetra activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.deleteRecursive(new File(outer.cachePath));
    }
}
