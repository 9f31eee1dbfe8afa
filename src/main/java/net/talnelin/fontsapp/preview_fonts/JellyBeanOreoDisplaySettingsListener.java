/*
 * Starts the system display settings screen for a result, with request code 0, from the activity
 * held by the owning JellyBeanDownloadClickListener, so the user can pick a font after installing
 * it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

/**
 *
 * This class listen on display settings button.
 *
 * <p>
 *     {@link #onClick(DialogInterface, int)} : when navigate to display settings
 * </p>
 */

class JellyBeanOreoDisplaySettingsListener implements DialogInterface.OnClickListener  {


	final JellyBeanDownloadClickListener owner;

	JellyBeanOreoDisplaySettingsListener(JellyBeanDownloadClickListener owner) {
		this.owner=owner;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent dialogIntent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
        owner.activity.startActivityForResult(dialogIntent, 0);

    }
}
