/*
 * Permission callback for the Kufi screen; both the granted and the denied handlers are empty, so
 * the permission result triggers no follow-up.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class KufiPermissionListener implements PermissionListener {
	final Kufi this0;

	KufiPermissionListener(Kufi a) {
		this0 = a;
	}

	@Override
	public void onPermissionGranted() {

	}

	@Override
	public void onPermissionDenied(ArrayList<String> deniedPermissions) {

	}

}
