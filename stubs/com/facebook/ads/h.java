// Stand-in for Facebook Audience Network's banner under its minified name (AdView): an empty View that
// shows and fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class h extends View {

    public h(Context context, String placementId, e_2 size) {
        super(context);
    }

    /** Minified loadAd(). */
    public void b() {
    }

    /** Minified destroy(). */
    public void a() {
    }
}
