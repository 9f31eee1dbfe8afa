// Stand-in for TedPermission under its minified name.
package com.gun0912.tedpermission;

import android.content.Context;

public class f {

    /** TedPermission.with */
    public static a_2 a(Context context) {
        return new a_2(context);
    }

    /** TedPermission.Builder */
    public static class a_2 extends TedPermission.Builder {

        protected a_2(Context context) {
            super(context);
        }
    }
}
