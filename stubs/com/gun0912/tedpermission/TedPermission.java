// Stand-in for TedPermission. The check asks ContextCompat.checkSelfPermission for each permission: all
// granted calls the granted callback, else the denied callback with the missing ones. The rationale and
// denied texts are kept but not shown.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRationaleTitle(int resId) {
            return this;
        }

        public Builder setRationaleMessage(int resId) {
            return this;
        }

        public Builder setDeniedTitle(int resId) {
            return this;
        }

        public Builder setDeniedMessage(int resId) {
            return this;
        }

        public Builder setRationaleConfirmText(int resId) {
            return this;
        }

        public Builder setGotoSettingButtonText(int resId) {
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Unlike TedPermission, which asks the user for any permission not yet granted before it
         * calls back, this stub only reads the current state and never shows a request, so a
         * denied permission stays denied.
         */
        public void check() {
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
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(denied);
            }
        }
    }
}
