// Stand-in for TedPermission: the readable names of f.
package com.gun0912.tedpermission;

import android.content.Context;

public class TedPermission extends f {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder extends f.a_2 {

        Builder(Context context) {
            super(context);
        }
    }
}
