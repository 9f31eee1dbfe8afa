// Stand-in for the APK tool chain's binary XML reader (pxb axml's AxmlReader): walks an Android binary XML
// file (string pool, resource map, namespaces, elements and their attributes) and tells a writer (AxmlWriter)
// what it finds. Text nodes are skipped: a manifest has none.
package pxb.android.axml;

import pxb.android.StringItem;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AxmlReader {

    private final ByteBuffer in;

    public AxmlReader(byte[] data) {
        in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Reads the whole file into the visitor. */
    public void accept(AxmlWriter visitor) throws IOException {
        if (in.getShort(0) != 0x0003) {
            throw new IOException("not an Android binary XML file");
        }
        String[] strings = new String[0];
        int[] ids = new int[0];
        List<NodeVisitor> open = new ArrayList<>();
        open.add(visitor);
        for (int pos = in.getShort(2), end = in.getInt(4); pos < end; pos += in.getInt(pos + 4)) {
            int header = in.getShort(pos + 2) & 0xffff;
            switch (in.getShort(pos)) {
                case 0x0001: // string pool
                    strings = strings(pos);
                    break;
                case 0x0180: // resource ids of the first strings
                    ids = new int[(in.getInt(pos + 4) - header) / 4];
                    for (int i = 0; i < ids.length; i++) {
                        ids[i] = in.getInt(pos + header + 4 * i);
                    }
                    break;
                case 0x0100: // start of a namespace: prefix, uri
                    visitor.ns(string(strings, in.getInt(pos + 16)), string(strings, in.getInt(pos + 20)));
                    break;
                // pxb's reader also passes each node's line number to the visitor; this stub reads
                // none and drops them.
                case 0x0102: { // start of an element
                    NodeVisitor parent = open.get(open.size() - 1);
                    NodeVisitor node = parent == null ? null : parent.child(string(strings, in.getInt(pos + 16)), strings[in.getInt(pos + 20)]);
                    open.add(node);
                    int attrStart = pos + 16 + (in.getShort(pos + 24) & 0xffff), attrSize = in.getShort(pos + 26) & 0xffff;
                    for (int i = 0, count = in.getShort(pos + 28) & 0xffff; node != null && i < count; i++) {
                        int at = attrStart + i * attrSize, name = in.getInt(at + 4), type = in.get(at + 15) & 0xff, data = in.getInt(at + 16);
                        node.attr(string(strings, in.getInt(at)), strings[name], name < ids.length ? ids[name] : -1,
                                string(strings, in.getInt(at + 8)), type,
                                type == 0x03 ? new StringItem(strings[data]) : (Object) data);
                    }
                    break;
                }
                case 0x0103: // end of an element
                    // pxb's reader calls end() on the node's visitor here; this stub only takes it
                    // off the stack.
                    open.remove(open.size() - 1);
                    break;
                default: // end of a namespace, text
                    break;
            }
        }
    }

    private static String string(String[] strings, int index) {
        return index < 0 ? null : strings[index];
    }

    /** The strings of the pool chunk at pos, UTF-8 or UTF-16. */
    private String[] strings(int pos) {
        String[] result = new String[in.getInt(pos + 8)];
        boolean utf8 = (in.getInt(pos + 16) & 0x100) != 0;
        int offsets = pos + (in.getShort(pos + 2) & 0xffff), data = pos + in.getInt(pos + 20);
        for (int i = 0; i < result.length; i++) {
            int at = data + in.getInt(offsets + 4 * i);
            if (utf8) {
                at += (in.get(at) & 0x80) != 0 ? 2 : 1; // the length in UTF-16 units, not needed
                int length = in.get(at++) & 0xff;
                if ((length & 0x80) != 0) {
                    length = ((length & 0x7f) << 8) | (in.get(at++) & 0xff);
                }
                result[i] = new String(in.array(), at, length, StandardCharsets.UTF_8);
            } else {
                int length = in.getShort(at) & 0xffff;
                at += 2;
                if ((length & 0x8000) != 0) {
                    length = ((length & 0x7fff) << 16) | (in.getShort(at) & 0xffff);
                    at += 2;
                }
                result[i] = new String(in.array(), at, 2 * length, StandardCharsets.UTF_16LE);
            }
        }
        return result;
    }
}
