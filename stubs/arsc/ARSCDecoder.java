// Stand-in for the APK tool chain's resource table decoder (ARSCEditor's ARSCDecoder): reads a
// resources.arsc and writes a copy in which every package bears a new name, through png.chunk's little-endian
// ChunkReader and ChunkWriter.
package arsc;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import png.chunk.ChunkReader;
import png.chunk.ChunkWriter;

public class ARSCDecoder {

    private final byte[] table;

    /** Reads the whole table and closes the stream; resTable and keepBroken (callers pass null, false) are not used. */
    public ARSCDecoder(InputStream input, Object resTable, boolean keepBroken) throws IOException {
        table = IOUtils.toByteArray(input);
        input.close();
    }

    /** Writes the table with packageName as each package's name; close closes output. */
    public void CloneArsc(OutputStream output, String packageName, boolean close) throws IOException {
        ChunkReader in = new ChunkReader(new ByteArrayInputStream(table));
        ChunkWriter out = new ChunkWriter(output);
        writeInt(out, in.checkChunkType(0x000C0002, -1)); // the table: type 2, 12-byte header
        int size = in.readInt();
        writeInt(out, size);
        writeInt(out, in.readInt()); // package count
        for (int at = 12; at < size; ) {
            int type = in.readInt(), chunkSize = in.readInt(), copied = 8;
            writeInt(out, type);
            writeInt(out, chunkSize);
            if ((type & 0xffff) == 0x0200) { // a package: its id, then its name in 128 UTF-16 units
                writeInt(out, in.readInt());
                in.readString(128, true);
                out.writeString(packageName);
                copied += 4 + 256;
            }
            byte[] rest = new byte[chunkSize - copied];
            in.readFully(rest);
            out.writeBytes(rest, 0, rest.length);
            at += chunkSize;
        }
        if (close) {
            out.close();
        }
    }

    private static void writeInt(ChunkWriter out, int value) throws IOException {
        out.writeShort((short) value);
        out.writeShort((short) (value >>> 16));
    }
}
