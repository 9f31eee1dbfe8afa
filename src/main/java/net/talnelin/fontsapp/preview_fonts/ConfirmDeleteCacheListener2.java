/*
 * Deletes the cached theme folder when the dialog button is pressed, using the owning Emoji11ios's
 * deleteRecursive on its cachedThemePath.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteCacheListener2 implements DialogInterface.OnClickListener {
	final Emoji11ios this0;

	ConfirmDeleteCacheListener2(Emoji11ios e) {
		this0 = e;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so any button given this listener triggers the deletion.
		this0.deleteRecursive(new File(this0.cachedThemePath));
	}
}
