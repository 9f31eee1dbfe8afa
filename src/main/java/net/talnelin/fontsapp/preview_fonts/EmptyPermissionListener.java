/*
 * Permission callback for AlMothnna whose grant and denial handlers are both empty, so neither
 * outcome causes any action.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class EmptyPermissionListener implements PermissionListener 
{
	final AlMothnna activity;
	
	EmptyPermissionListener(AlMothnna almothnna)
	{
		activity = almothnna;
	}

	@Override
	public void onPermissionGranted()
	{
	}

	@Override
	public void onPermissionDenied(ArrayList<String> arraylist)
	{
	}
}
