/*
 * Permission callback for the host screen. Both the granted and the denied handlers are empty, so
 * the request outcome triggers no action here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionListener5 implements PermissionListener {

    final American host;

    PermissionListener5(American host) {
        this.host = host;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> denied) {
    }
}
