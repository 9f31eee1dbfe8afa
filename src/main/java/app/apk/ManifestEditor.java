package app.apk;

import org.apache.commons.io.IOUtils;

import pxb.android.StringItem;
import pxb.android.axml.AxmlReader;
import pxb.android.axml.AxmlWriter;
import pxb.android.axml.NodeVisitor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ManifestEditor {

	private InputStream input;
	private byte[] manifestBytes;
	private String label;
	private int versionCode=-1;
	private String versionName;
	private String originalPackage;
	private String newPackage;
	private String packageName;

	public ManifestEditor(InputStream input) {
		super();
		this.input = input;
	}
	
	/**
	 * Every element below the root gets a ChildNodeVisitor, so each of its attributes passes
	 * through editAttribute.
	 */
	private class ManifestVisitor extends AxmlWriter {

		@Override
		public NodeVisitor child(String ns, String name) {
			ChildNodeVisitor child = new ChildNodeVisitor(ns, name);
			roots.add(child);
			return child;
		}
		
	    // every element below the root; its attributes go through editAttribute
		private class ChildNodeVisitor extends AxmlWriter.NodeImpl {

			ChildNodeVisitor(String ns, String name) {
				super(ns, name);
			}
			
			@Override
			public NodeVisitor child(String ns, String name) {
				ChildNodeVisitor child = new ChildNodeVisitor(ns, name);
				children.add(child);
				return child;
			}
			
			@Override
		    protected void onAttr(AxmlWriter.Attr attribute) {
		    	editAttribute(attribute);
		    	// editAttribute runs before super.onAttr, so super.onAttr receives the already edited
		    	// attribute.
		    	super.onAttr(attribute);
		    }
			
		}
		
	}

	/**
	 * Reads input.available() bytes in one go and keeps the visitor's result for writeTo. Must be
	 * called before writeTo.
	 */
	public ManifestEditor parse() throws IOException {
		AxmlWriter visitor = new ManifestVisitor();
		(new AxmlReader(IOUtils.readFully(input, input.available())))
			.accept(visitor);
		manifestBytes = visitor.toByteArray();
		return this;
	}

	public ManifestEditor setLabel(String applicationLabel) {
		this.label = applicationLabel;
		return this;
	}

	public ManifestEditor setPackageMapping(String nameFrom, String nameTo) {
		this.originalPackage = nameFrom;
		this.newPackage = nameTo;
		return this;
	}
	
	/**
	 * "package" is matched by name without a namespace check. It is changed only when
	 * setPackageName was called and the value is a StringItem. All other edits apply only to attributes
	 * in the android namespace URI. A versionCode of -1 leaves the attribute as is, and a null
	 * label or versionName leaves that one as is.
	 */
	public void editAttribute(AxmlWriter.Attr attribute) {
		if (("package".equals(attribute.name.data)) && (packageName!=null)) {
			if (attribute.value instanceof StringItem) {
				StringItem s = (StringItem) attribute.value;
				s.data = packageName;
				return;
			}
		} else {
			StringItem androidNS = attribute.ns;
			if ((androidNS!=null) && ("http://schemas.android.com/apk/res/android".equals(androidNS.data))) {
				if (("versionCode".equals(attribute.name.data)) && (versionCode !=-1)) {
					attribute.value = versionCode;
				} else if (("versionName".equals(attribute.name.data)) && (versionName!=null) && (attribute.value instanceof StringItem)) {
					attribute.value = new StringItem(versionName);
					StringItem s = (StringItem) attribute.value;
					s.data = versionName;
				} else if (("label".equals(attribute.name.data)) && (label!=null) && (attribute.value instanceof StringItem)) {
					StringItem s = (StringItem) attribute.value;
					s.data = label;
				}
			}
		}
	}

	/**
	 * Closes the given stream after writing.
	 */
	public void writeTo(OutputStream output) throws IOException {
		output.write(manifestBytes);
		output.close();
	}

	public ManifestEditor setPackageName(String name) {
		this.packageName = name;
		return this;
	}

}
