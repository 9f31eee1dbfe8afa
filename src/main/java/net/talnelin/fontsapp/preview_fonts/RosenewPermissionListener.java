/*
 * Permission result callback tied to a Rosenew instance; neither granting nor denying runs any
 * code in its handlers.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class RosenewPermissionListener implements PermissionListener {

    final Rosenew outer;

    RosenewPermissionListener(Rosenew outer) {
        this.outer = outer;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
