package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class AlmohanadDeleteListener implements DialogInterface.OnClickListener {

    final Almohanad_number f;
    
    AlmohanadDeleteListener(Almohanad_number f) {
        this.f = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        f.DeleteRecursive(new File(f.cacheFilePath));


    }
}
