/*
 * Handles a dialog's delete button by passing the file at the owner's cacheFilePath to the owner's
 * DeleteRecursive method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class AlmohanadDeleteListener implements DialogInterface.OnClickListener {

    final Almohanad_number owner;
    
    AlmohanadDeleteListener(Almohanad_number owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.DeleteRecursive(new File(owner.cacheFilePath));


    }
}
