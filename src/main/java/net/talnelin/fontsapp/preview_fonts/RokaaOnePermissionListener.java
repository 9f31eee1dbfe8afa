/*
 * Permission result callback for the Rokaa_one screen. It implements the TedPermission library's
 * PermissionListener with one handler for granted permissions and one for denied permissions.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class RokaaOnePermissionListener implements PermissionListener {
    final Rokaa_one host;

    RokaaOnePermissionListener(Rokaa_one rokaa_one) { this.host = rokaa_one;}

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
