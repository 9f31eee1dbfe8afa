// Stand-in for Google Mobile Ads' initializer under its minified name (MobileAds); does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public static void a(Context context, String appId) {
    }
}
