// Stand-in for TedPermission's PermissionListener.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    /** All requested permissions are granted. */
    void onPermissionGranted();

    /** Some were not granted: the missing ones. */
    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
