// Stand-in for Facebook Audience Network's AdSize; AdSize.c is the 50dp banner.
package com.facebook.ads;

public class AdSize extends e_2 {
    public static final e_2 BANNER_HEIGHT_50 = c;
}
