/*
 * Permission-result listener tied to an AlRiyadh instance, which it keeps in owner. It implements
 * both TedPermission callbacks: granted, and denied with the list of refused permissions.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

final class AlRiyadhPermissionListener implements PermissionListener {

    final AlRiyadh owner;

    AlRiyadhPermissionListener(AlRiyadh owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
