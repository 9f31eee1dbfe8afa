// Stand-in for Facebook Audience Network's AdSize: the 50dp banner only.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
