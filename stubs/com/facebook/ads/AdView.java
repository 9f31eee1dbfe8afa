// Stand-in for Facebook Audience Network's AdView: an empty View that shows and fetches nothing.
package com.facebook.ads;

import android.content.Context;

public class AdView extends h {

    public AdView(Context context, String placementId, e_2 size) {
        super(context, placementId, size);
    }

    public void loadAd() {
        b();
    }

    public void destroy() {
        a();
    }
}
