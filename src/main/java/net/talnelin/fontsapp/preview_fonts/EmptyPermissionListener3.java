/*
 * Implements a TedPermission callback in which both the grant and the denial methods are empty. A
 * permission request using it therefore has no follow-up, whatever the user answers.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class EmptyPermissionListener3 implements PermissionListener{
    final JellyBean_bold host;

    EmptyPermissionListener3(JellyBean_bold bean_bold) {
        host = bean_bold;
    }

    @Override
    public void onPermissionGranted() {
        /*...Nothing to do here...*/
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                /*...Nothing to do here...*/
    }
}
