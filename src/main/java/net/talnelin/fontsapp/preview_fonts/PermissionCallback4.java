/*
 * TedPermission listener for the Tlfnzy screen. Its granted and denied callbacks both have empty
 * bodies, so the permission result changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionCallback4 implements PermissionListener
{
    final Tlfnzy activity;

    PermissionCallback4(final Tlfnzy activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(final ArrayList<String> list) {
    }

    @Override
    public void onPermissionGranted() {
    }
}
