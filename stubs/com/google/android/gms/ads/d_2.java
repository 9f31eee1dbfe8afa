// Stand-in for Google Mobile Ads' ad request under its minified name (AdRequest); carries nothing.
package com.google.android.gms.ads;

public class d_2 {

    /** Minified AdRequest.Builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
