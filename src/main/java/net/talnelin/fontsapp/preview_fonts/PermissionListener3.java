/*
 * Permission callback for Alyaquta; its granted and denied methods have empty bodies, so neither
 * outcome runs any code here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionListener3 implements PermissionListener {
    final Alyaquta owner;

    PermissionListener3(Alyaquta owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
