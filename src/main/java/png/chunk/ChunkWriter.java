/*
 * Writes bytes, little-endian shorts and fixed-size UTF-16 strings to a wrapped stream.
 */
package png.chunk;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ChunkWriter {
	private DataOutputStream out;
	
	public ChunkWriter(OutputStream aOut) {
		out = new DataOutputStream(aOut);
	}
	
	public void close() throws IOException {
		out.flush();
		out.close();
	}
	
	public void writeByte(byte b) throws IOException {
		out.writeByte(b);
	}
	
	public void writeZeros(int zeroCount) throws IOException {
		for (int i = 0; i < zeroCount; i++) {
			out.writeByte(0);
		}
	}
	
	public void writeString(String str) throws IOException {
		char[] chars = str.toCharArray();
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			writeShort((short) chars[i]);
		}
		
		// Pads the string to a 256-byte field: 10 chars take 20 bytes plus 236 zeros. Past 128
		// chars the count goes negative and no padding is written.
		writeZeros(256 - len * 2);
	}
	
	public void writeShort(short s) throws IOException {
		// Writes the low byte first, matching ChunkReader's little-endian readShort.
		out.writeByte(s & 0xff);
		out.writeByte((s >>> 8) & 0xff);
	}
	
	public void writeBytes(byte[] buffer, int offset, int count) throws IOException {
		out.write(buffer, offset, count);
	}
}
