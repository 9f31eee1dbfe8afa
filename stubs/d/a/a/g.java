// Stand-in for the APK tool chain's binary XML node visitor (pxb axml's NodeVisitor) under its minified name: the
// reader (c_2) tells it each element and attribute. Only a is a name the code calls; attr is this stand-in's own.
package d.a.a;

public abstract class g {

    /** A child element (namespace URI or null, name); returns its visitor, or null to skip it. */
    public g a(String ns, String name) {
        return null;
    }

    /**
     * An attribute: namespace URI or null, name, resource id (-1 for none), the text it was written as (or null),
     * value type (Res_value), and the value: a d.a.b_2 for a string, else the Integer data.
     */
    public void attr(String ns, String name, int resourceId, String raw, int type, Object value) {
    }
}
