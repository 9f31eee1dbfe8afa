// Stand-in for Facebook Audience Network's banner size under a second minified name; e.c is e_2.c.
package com.facebook.ads;

public class e extends e_2 {
}
