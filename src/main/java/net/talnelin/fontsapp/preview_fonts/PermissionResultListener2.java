/*
 * Permission callback for Aljazeera_number whose granted and denied handlers are both empty, so
 * the request's result triggers nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionResultListener2 implements PermissionListener {
    final Aljazeera_number owner;

    PermissionResultListener2(Aljazeera_number owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
