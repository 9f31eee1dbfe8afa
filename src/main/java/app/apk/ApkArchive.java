/*
 * Unpacks a zip stream into a directory, then later packs and signs that directory into a new file
 * through TinySign. The constructor fixes both the source stream and the directory. extract must
 * run before writeTo, because writeTo reads only what is on disk under outputDir, including any
 * edits made there in between.
 */
package app.apk;

import app.apk.io.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import pxb.android.tinysign.TinySign;

public class ApkArchive {

	private InputStream input;
	private String outputDir;
	
	public ApkArchive(InputStream input, String outputDir) {
		super();
		this.input = input;
		this.outputDir = outputDir;
	}

	public void extract() throws IOException {
		ZipInputStream zip = new ZipInputStream(input);
		ZipEntry entry;
		while ((entry=zip.getNextEntry())!=null) {
			String entryPath = entry.getName();
			if (!entry.isDirectory()) {
				// Entry names are resolved against outputDir. For example, with outputDir /tmp/a,
				// the entry ../b becomes /tmp/b, which lacks the /tmp/a/ prefix. The appended
				// separator also rejects /tmp/ab.
				File outputFile = new File(outputDir, entryPath);
				// skip entries whose path leads outside the output directory
				if (!outputFile.getCanonicalPath().startsWith(new File(outputDir).getCanonicalPath() + File.separator)) {
					continue;
				}
				System.out.println(outputFile);
				outputFile.getParentFile().mkdirs();
				FileOutputStream outputStream = new FileOutputStream(outputFile);
				// ZipInputStream signals end of stream at the end of the current entry, so the
				// copy writes only this entry's bytes.
				StreamUtils.copy(zip, outputStream);
				outputStream.close();
			}
		}
		// Closing the zip stream also closes the input stream passed to the constructor.
		zip.close();
	}
	
	public void writeTo(String filePath) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
		FileOutputStream outputStream = new FileOutputStream(filePath);
		TinySign.sign(new File(outputDir), outputStream);
		outputStream.close();
	}

}
