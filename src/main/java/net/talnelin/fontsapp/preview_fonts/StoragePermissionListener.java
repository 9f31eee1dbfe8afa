/*
 * PermissionListener callback for the Naskh screen that performs no action whether the requested
 * permissions are granted or denied.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class StoragePermissionListener implements PermissionListener {
    final Naskh naskh;

    StoragePermissionListener(Naskh naskh) {
        this.naskh = naskh;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
