/*
 * Dialog click handler that, on API levels 24 and 25 only, deletes alarabiya.apk from the AFonts
 * folder and restarts the Alarabiya screen. On any other level a click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteArabicApkListener implements android.content.DialogInterface.OnClickListener 
{
	final Alarabiya activity;

	DeleteArabicApkListener(Alarabiya alarabiya)
	{
		activity = alarabiya;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		if(android.os.Build.VERSION.SDK_INT == 24 || android.os.Build.VERSION.SDK_INT == 25)
		{
			File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/AFonts/alarabiya.apk").toString());
			if(!file.delete())
			{
				System.out.println("Error");
			}
			// The toast shows even if the delete failed. Calling finish and then startActivity
			// with the same intent rebuilds the screen.
			Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
			activity.finish();
			activity.startActivity(activity.getIntent());
		}
	}
}
