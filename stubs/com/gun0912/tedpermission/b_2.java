// Stand-in for TedPermission's PermissionListener under its minified name.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface b_2 {

    /** All requested permissions are granted. */
    void a();

    /** Some were not granted: the missing ones. */
    void a(ArrayList<String> deniedPermissions);
}
