// Stand-in for TedPermission's PermissionBuilder under its minified name. The check asks
// ContextCompat.checkSelfPermission for each permission: all granted calls the granted callback, else the
// denied callback with the missing ones. The rationale and denied texts are kept but not shown.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public abstract class a_2<T extends a_2> {

    private final Context context;
    private b_2 listener;
    private String[] permissions = new String[0];

    protected a_2(Context context) {
        this.context = context;
    }

    /** setPermissionListener */
    public T a(b_2 listener) {
        this.listener = listener;
        return self();
    }

    /** setRationaleTitle */
    public T f(int resId) {
        return self();
    }

    /** setRationaleMessage */
    public T e(int resId) {
        return self();
    }

    /** setDeniedTitle */
    public T b(int resId) {
        return self();
    }

    /** setDeniedMessage */
    public T a(int resId) {
        return self();
    }

    /** setRationaleConfirmText */
    public T d(int resId) {
        return self();
    }

    /** setGotoSettingButtonText */
    public T c(int resId) {
        return self();
    }

    /** setPermissions */
    public T a(String... permissions) {
        this.permissions = permissions;
        return self();
    }

    public T setPermissionListener(PermissionListener listener) {
        return a(listener);
    }

    public T setRationaleTitle(int resId) {
        return f(resId);
    }

    public T setRationaleMessage(int resId) {
        return e(resId);
    }

    public T setDeniedTitle(int resId) {
        return b(resId);
    }

    public T setDeniedMessage(int resId) {
        return a(resId);
    }

    public T setRationaleConfirmText(int resId) {
        return d(resId);
    }

    public T setGotoSettingButtonText(int resId) {
        return c(resId);
    }

    public T setPermissions(String... permissions) {
        return a(permissions);
    }

    protected void checkPermissions() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (listener == null) {
            return;
        }
        if (denied.isEmpty()) {
            listener.a();
        } else {
            listener.a(denied);
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
