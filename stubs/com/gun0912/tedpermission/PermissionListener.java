// Stand-in for TedPermission's PermissionListener: the readable names of b_2.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener extends b_2 {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);

    @Override
    default void a() {
        onPermissionGranted();
    }

    @Override
    default void a(ArrayList<String> deniedPermissions) {
        onPermissionDenied(deniedPermissions);
    }
}
