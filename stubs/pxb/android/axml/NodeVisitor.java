// Stand-in for the APK tool chain's binary XML node visitor (pxb axml's NodeVisitor): the reader (AxmlReader)
// tells it each element and attribute.
package pxb.android.axml;

public abstract class NodeVisitor {

    /** A child element (namespace URI or null, name); returns its visitor, or null to skip it. */
    public NodeVisitor child(String ns, String name) {
        // pxb's version forwards to a wrapped visitor; this stub has none.
        return null;
    }

    /**
     * An attribute: namespace URI or null, name, resource id (-1 for none), the text it was written as (or null),
     * value type (Res_value), and the value: a StringItem for a string, else the Integer data.
     */
    public void attr(String ns, String name, int resourceId, String raw, int type, Object value) {
    }
}
