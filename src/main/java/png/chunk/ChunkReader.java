/*
 * Reads primitive values and UTF-16 strings from a byte stream wrapped once in a DataInputStream,
 * decoding ints and shorts little-endian through a shared byte buffer. checkChunkType compares a
 * read tag with an expected one and can step over one skip tag first.
 */
package png.chunk;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A helper class that wraps around an input stream in order to process the bytes of a chunk.
 */

public class ChunkReader {
	private InputStream input;
	private DataInputStream data;
	protected byte[] buffer;
	public long remaining;
	/**
	 * Never reassigned in this class, so the big-endian DataInputStream branches never run.
	 */
	private boolean littleEndian = true;
	
	public ChunkReader(InputStream aInput) throws IOException {
		input = aInput;
		
		data = new DataInputStream(input);
		buffer = new byte[8];
		
		// A snapshot of available() taken at construction; later reads never decrease it.
		remaining = data.available();
	}
	
	public int available() throws IOException {
		return input.available();
	}
	
	/**
	 * Example: if the first int read equals skipCode, a second int must equal chunkCode or
	 * IOException is thrown. Passing -1 as skipCode disables the skip unless the data itself holds
	 * that value.
	 */
	public int checkChunkType(int chunkCode, int skipCode) throws IOException {
		int nextChunk = readInt();
		
		if (nextChunk == skipCode) {
			// The skipped code itself is returned, not the following chunk type.
			checkChunkType(chunkCode, -1);
		} else if (nextChunk != chunkCode) {
			throw new IOException(
					String.format("CheckChunkTypeInt Expected: 0x%08x, got: 0x%08x", chunkCode, nextChunk));
		}
		
		return nextChunk;
	}
	
	public int read(byte[] buffer, int offset, int length) throws IOException {
		return data.read(buffer, offset, length);
	}
	
	public String readString(int length, boolean padding) throws IOException {
		StringBuilder result = new StringBuilder(16);
		// length counts UTF-16 units and a zero unit ends the string. Example: length 4 over 'a',
		// 'b', 0 reads three units, and padding skips the last 2 bytes.
		while (length-- != 0) {
			short chr = readShort();
			if (chr == 0) {
				break;
			}
			result.append((char) chr);
		}
		if (padding) {
			skip(length * 2);
		}
		return result.toString();
	}
	
	public void mark(int maxBytesRead) {
		input.mark(maxBytesRead);
	}
	
	public void readFully(byte[] buffer) throws IOException {
		data.readFully(buffer, 0, buffer.length);
	}
	
	public byte readByte() throws IOException {
		return data.readByte();
	}
	
	public int[] readInts(int count) throws IOException {
		int[] result = new int[count];
		
		for (int i = 0; i < count; ++i) {
			result[i] = readInt();
		}
		
		return result;
	}
	
	public int readInt() throws IOException {
		if (littleEndian) {
			data.readFully(buffer, 0, 4);
			// The top byte is left unmasked because its sign-extension bits are shifted out; bytes
			// 01 02 03 04 give 0x04030201.
			return (buffer[3] << 24) |
					((buffer[2] & 0xff) << 16) |
					((buffer[1] & 0xff) << 8) |
					(buffer[0] & 0xff);
		} else {
			return data.readInt();
		}
	}
	
	public void skip(int bytes) throws IOException {
		data.skipBytes(bytes);
	}
	
	public short readShort() throws IOException {
		if (littleEndian) {
			data.readFully(buffer, 0, 2);
			return (short) (((buffer[1] & 0xff) << 8) |
					(buffer[0] & 0xff));
		} else {
			return data.readShort();
		}
	}
	
	public void reset() throws IOException {
		input.reset();
	}
	
	public void skipByte() throws IOException {
		skip(1);
	}
	
	public void skipInt() throws IOException {
		skip(4);
	}
}
