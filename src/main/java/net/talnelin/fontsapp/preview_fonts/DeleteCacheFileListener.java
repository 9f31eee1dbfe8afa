/*
 * Dialog click handler that passes the Almotlaq activity's huaweiCachePath to that activity's
 * deleteRecursively method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheFileListener implements android.content.DialogInterface.OnClickListener 
{
	final Almotlaq activity;
	
	DeleteCacheFileListener(Almotlaq almotlaq)
	{
		activity = almotlaq;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		File file = new File(activity.huaweiCachePath);
		activity.deleteRecursively(file);
	}
}
