// Stand-in for commons-io's IOUtils under its minified name (org.apache.commons.io as c.a.a.b): hands on to
// commons-io itself.
package c.a.a.b;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class b_2 {

    /** readFully: exactly length bytes of input. */
    public static byte[] a(InputStream input, int length) throws IOException {
        return IOUtils.readFully(input, length);
    }
}
