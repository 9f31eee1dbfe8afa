/*
 * Stream helper that copies every remaining byte through one 8 KB buffer and leaves both streams
 * open for the caller.
 */
package app.apk.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

	/**
	 * Copies input to output until input ends, and closes neither, so that a ZipInputStream can go on to
	 * its next entry.
	 */
	public static void copy(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[8192];
		int count;
		// Only -1 ends the loop, and each read's count bytes are written before the next read
		// refills the buffer.
		while ((count = input.read(buffer)) != -1) {
			output.write(buffer, 0, count);
		}
	}

}
