// Stand-in for the APK tool chain's string item (pxb axml's StringItem) under its minified name: one string of a
// binary XML file, which an edit may change in place.
package d.a;

public class b_2 {

    /** The text. */
    public String a;

    public b_2(String data) {
        a = data;
    }
}
