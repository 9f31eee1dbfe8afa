// Stand-in for the APK tool chain's string item (pxb axml's StringItem): one string of a
// binary XML file, which an edit may change in place.
package pxb.android;

public class StringItem {

    public String data;

    public StringItem(String data) {
        this.data = data;
    }
}
