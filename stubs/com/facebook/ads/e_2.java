// Stand-in for Facebook Audience Network's banner size under its minified name (AdSize).
package com.facebook.ads;

public class e_2 {
    public static final e_2 c = new e_2();
}
