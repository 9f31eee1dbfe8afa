/*
 * Permission-result callback for the Syndor screen. Neither a grant nor a denial triggers any
 * action here, and the denied-permission list is not read.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class FontPermissionCallback implements PermissionListener {
    final Syndor host;

    FontPermissionCallback(Syndor syndor) {
        this.host = syndor;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
