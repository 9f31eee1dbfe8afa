// Stand-in for the APK tool chain's binary XML writer (pxb axml's AxmlWriter, in the form that lets a subclass see
// its nodes and edit each attribute). The reader (AxmlReader) fills it with the namespaces and the element tree;
// toByteArray() writes them back as an Android binary XML file (UTF-16 string pool, resource map, namespaces,
// elements).
package pxb.android.axml;

import pxb.android.StringItem;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AxmlWriter extends NodeVisitor {

    /** The root elements. */
    protected List<NodeImpl> roots = new ArrayList<>();
    /** The namespaces declared at the top: prefix, URI. */
    private final List<String[]> namespaces = new ArrayList<>();

    /** An attribute. */
    public static class Attr {
        public StringItem name;
        /** Namespace URI, or null. */
        public StringItem ns;
        /** A StringItem for a string, else the Integer data of the given type. */
        public Object value;
        final int resourceId, type;
        final String raw;

        Attr(StringItem ns, StringItem name, int resourceId, String raw, int type, Object value) {
            this.ns = ns;
            this.name = name;
            this.resourceId = resourceId;
            this.raw = raw;
            this.type = type;
            this.value = value;
        }
    }

    /** An element. */
    public static class NodeImpl extends NodeVisitor {
        final String ns, name;
        final List<Attr> attributes = new ArrayList<>();
        /** The child elements. */
        protected List<NodeImpl> children = new ArrayList<>();

        public NodeImpl(String ns, String name) {
            this.ns = ns;
            this.name = name;
        }

        @Override
        public NodeVisitor child(String ns, String name) {
            NodeImpl child = new NodeImpl(ns, name);
            children.add(child);
            return child;
        }

        @Override
        public void attr(String ns, String name, int resourceId, String raw, int type, Object value) {
            onAttr(new Attr(ns == null ? null : new StringItem(ns), new StringItem(name), resourceId, raw, type, value));
        }

        /** Keeps an attribute; a subclass may edit it first. */
        protected void onAttr(Attr attribute) {
            attributes.add(attribute);
        }
    }

    /** A namespace declared at the top. */
    public void ns(String prefix, String uri) {
        namespaces.add(new String[]{prefix, uri});
    }

    @Override
    public NodeVisitor child(String ns, String name) {
        NodeImpl node = new NodeImpl(ns, name);
        roots.add(node);
        return node;
    }

    private final List<String> pool = new ArrayList<>();
    private final Map<String, Integer> plain = new HashMap<>();
    private final Map<Integer, Integer> byResource = new LinkedHashMap<>();
    private int line;

    /** The file as it stands now. */
    public byte[] toByteArray() {
        pool.clear();
        plain.clear();
        byResource.clear();
        line = 1;
        // Attribute names with a resource id come first in the pool: the resource map gives their ids by index.
        for (NodeImpl node : roots) {
            named(node);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (String[] ns : namespaces) {
            node(body, 0x0100, 24, index(ns[0]), index(ns[1]));
        }
        for (NodeImpl node : roots) {
            element(body, node);
        }
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            node(body, 0x0101, 24, index(namespaces.get(i)[0]), index(namespaces.get(i)[1]));
        }

        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        ByteArrayOutputStream offsets = new ByteArrayOutputStream();
        for (String s : pool) {
            int32(offsets, strings.size());
            if (s.length() > 0x7fff) {
                int16(strings, 0x8000 | (s.length() >>> 16));
            }
            int16(strings, s.length());
            for (char ch : s.toCharArray()) {
                int16(strings, ch);
            }
            int16(strings, 0);
        }
        while (strings.size() % 4 != 0) {
            strings.write(0);
        }
        int poolSize = 28 + offsets.size() + strings.size(), mapSize = 8 + 4 * byResource.size();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        header(out, 0x0003, 8, 8 + poolSize + mapSize + body.size());
        header(out, 0x0001, 28, poolSize);
        int32(out, pool.size());
        int32(out, 0); // styles
        int32(out, 0); // flags: UTF-16
        int32(out, 28 + offsets.size());
        int32(out, 0);
        out.write(offsets.toByteArray(), 0, offsets.size());
        out.write(strings.toByteArray(), 0, strings.size());
        header(out, 0x0180, 8, mapSize);
        for (int id : byResource.keySet()) {
            int32(out, id);
        }
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    private void named(NodeImpl node) {
        for (Attr attribute : node.attributes) {
            if (attribute.resourceId != -1 && !byResource.containsKey(attribute.resourceId)) {
                byResource.put(attribute.resourceId, pool.size());
                pool.add(attribute.name.data);
            }
        }
        for (NodeImpl child : node.children) {
            named(child);
        }
    }

    private int index(String s) {
        if (s == null) {
            return -1;
        }
        Integer i = plain.get(s);
        if (i == null) {
            i = pool.size();
            pool.add(s);
            plain.put(s, i);
        }
        return i;
    }

    private void element(ByteArrayOutputStream out, NodeImpl node) {
        header(out, 0x0102, 16, 36 + 20 * node.attributes.size());
        // pxb's writer keeps the line number each node was read with; this stub numbers chunks 1,
        // 2, 3 in the order it writes them, end chunks and namespace chunks included.
        int32(out, line++);
        int32(out, -1); // comment
        int32(out, index(node.ns));
        int32(out, index(node.name));
        int16(out, 20); // where the attributes start
        int16(out, 20); // size of one
        int16(out, node.attributes.size());
        int16(out, 0); // id, class and style attribute indexes: none
        int16(out, 0);
        int16(out, 0);
        for (Attr attribute : node.attributes) {
            int32(out, index(attribute.ns == null ? null : attribute.ns.data));
            int32(out, attribute.resourceId != -1 ? byResource.get(attribute.resourceId) : index(attribute.name.data));
            boolean string = attribute.value instanceof StringItem;
            int value = string ? index(((StringItem) attribute.value).data) : (Integer) attribute.value;
            int32(out, string ? value : index(attribute.raw)); // the text it was written as
            int16(out, 8);
            out.write(0);
            out.write(string ? 0x03 : attribute.type);
            int32(out, value);
        }
        for (NodeImpl child : node.children) {
            element(out, child);
        }
        node(out, 0x0103, 24, index(node.ns), index(node.name));
    }

    /** A chunk of a node with two string references: namespace start or end, element end. */
    private void node(ByteArrayOutputStream out, int type, int size, int first, int second) {
        header(out, type, 16, size);
        int32(out, line++);
        int32(out, -1);
        int32(out, first);
        int32(out, second);
    }

    private static void header(ByteArrayOutputStream out, int type, int headerSize, int size) {
        int16(out, type);
        int16(out, headerSize);
        int32(out, size);
    }

    private static void int16(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        int16(out, v);
        int16(out, v >>> 16);
    }
}
