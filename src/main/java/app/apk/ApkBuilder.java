/*
 * Drives the editing of an unpacked package. createDirectories extracts the input into outputDir.
 * build rewrites AndroidManifest.xml and, when a signer name is set, resources.arsc in place. sign
 * then packs the directory into apkFile. Order matters, because each step reads the files the
 * previous one left on disk. build writes the manifest only if readManifest was called, and the
 * returned editor must have been parsed first, since its writeTo writes the bytes that parse
 * produced.
 */
package app.apk;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import arsc.ARSCDecoder;

public class ApkBuilder {
	
	private String signerName;
	private File apkFile;
	private String outputDir;
	private ApkArchive archive;
	private ManifestEditor manifest;

	public ApkBuilder(InputStream input, File apkFile, String outputDir) {
		this.apkFile = apkFile;
		this.outputDir = outputDir;
		this.archive = new ApkArchive(input, outputDir);
	}
	
	/**
	 * The cloned table goes to a sibling file first, and the original is deleted and replaced only
	 * after CloneArsc has finished writing.
	 */
	private void rebuildResources() throws IOException {
		File arscFile = new File(outputDir, "resources.arsc");
		File newFile = new File(outputDir, "resources.arsc.new");
		InputStream inStream = new BufferedInputStream (new FileInputStream(arscFile));
		ARSCDecoder arsc = new ARSCDecoder(inStream, null, false);
		OutputStream outStream = new FileOutputStream(newFile);
		arsc.CloneArsc(outStream, signerName, true);
		arscFile.delete();
		newFile.renameTo(arscFile);
		
	}

	private File manifestFile() {
		return new File(outputDir, "AndroidManifest.xml");
	}

	public ApkBuilder build() throws IOException {
		// With no readManifest call, the extracted manifest is left untouched.
		if (manifest!=null) {
			OutputStream manifestStream = new FileOutputStream(manifestFile());
			manifest.writeTo(manifestStream);
		}
		// A null signer name skips the resource rewrite entirely.
		if (signerName!=null) {
			rebuildResources();
		}
		return this;
	}

	public ApkBuilder setSigner(String name) {
		this.signerName = name;
		return this;
	}

	/**
	 * Each call opens a fresh stream on the on-disk manifest and replaces the editor that build
	 * will write.
	 */
	public ManifestEditor readManifest() throws FileNotFoundException {
		ManifestEditor result = null;
		manifest = new ManifestEditor(new FileInputStream(manifestFile()));
		result = manifest;
		return result;
	}

	public ApkBuilder createDirectories() throws IOException {
		new File(outputDir).mkdirs();
		archive.extract();
		return this;
	}

	public ApkBuilder sign() throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
		archive.writeTo(apkFile.getPath());
		return this;
	}

}
