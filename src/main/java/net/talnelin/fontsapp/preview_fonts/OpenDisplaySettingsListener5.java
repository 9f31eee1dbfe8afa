/*
 * Dialog click handler that starts the android.settings.DISPLAY_SETTINGS intent for a result, with
 * request code 0, through the this0 object held by owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDisplaySettingsListener5 implements android.content.DialogInterface.OnClickListener 
{
	final DisplaySettingsActivity2 owner;
	
	OpenDisplaySettingsListener5(DisplaySettingsActivity2 displaySettings)
	{
		owner = displaySettings;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		(owner).this0.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
	}
}
