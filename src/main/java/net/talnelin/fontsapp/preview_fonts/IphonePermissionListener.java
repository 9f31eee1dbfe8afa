/*
 * Receives the permission library's grant and denial callbacks for the Iphone screen; both return
 * at once, so neither outcome changes anything here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class IphonePermissionListener implements PermissionListener {
    final Iphone iphoneHost;

    IphonePermissionListener(Iphone iphoneHost) {
        this.iphoneHost = iphoneHost;
    }

    @Override
    public void onPermissionGranted() { }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) { }
}
