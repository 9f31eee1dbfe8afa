// Stand-in for TedPermission: the readable names of f.
package com.gun0912.tedpermission;

import android.content.Context;

public class TedPermission extends f {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Its setters return the Builder, as the library's do; f.a_2 is its minified name. */
    public static class Builder extends com.gun0912.tedpermission.a_2<Builder> {

        Builder(Context context) {
            super(context);
        }

        /** check */
        public void b() {
            checkPermissions();
        }

        public void check() {
            b();
        }
    }
}
