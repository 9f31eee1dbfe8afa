package app.apk;

import d.a.a.c_2;
import d.a.a.f;
import d.a.a.g;
import d.a.b_2;
import org.apache.commons.io.IOUtils;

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
	private class ManifestVisitor extends f {

		@Override
		public g a(String ns, String name) {
			ChildNodeVisitor child = new ChildNodeVisitor(ns, name);
			c.add(child);
			return child;
		}
		
	    // every element below the root; its attributes go through editAttribute
		private class ChildNodeVisitor extends f.b_2 {

			ChildNodeVisitor(String ns, String name) {
				super(ns, name);
			}
			
			@Override
			public g a(String ns, String name) {
				ChildNodeVisitor child = new ChildNodeVisitor(ns, name);
				f_3.add(child);
				return child;
			}
			
			@Override
		    protected void a(f.a_2 attribute) {
		    	editAttribute(attribute);
		    	// editAttribute runs before super.a, so super.a receives the already edited
		    	// attribute.
		    	super.a(attribute);
		    }
			
		}
		
	}

	/**
	 * Reads input.available() bytes in one go and keeps the visitor's result for writeTo. Must be
	 * called before writeTo.
	 */
	public ManifestEditor parse() throws IOException {
		f visitor = new ManifestVisitor();
		(new c_2(IOUtils.readFully(input, input.available())))
			.a(visitor);
		manifestBytes = visitor.b();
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
	 * setPackageName was called and the value is a b_2. All other edits apply only to attributes
	 * in the android namespace URI. A versionCode of -1 leaves the attribute as is, and a null
	 * label or versionName leaves that one as is.
	 */
	public void editAttribute(f.a_2 attribute) {
		if (("package".equals(attribute.b.a)) && (packageName!=null)) {
			if (attribute.f instanceof b_2) {
				b_2 s = (b_2) attribute.f;
				s.a = packageName;
				return;
			}
		} else {
			b_2 androidNS = attribute.c;
			if ((androidNS!=null) && ("http://schemas.android.com/apk/res/android".equals(androidNS.a))) {
				if (("versionCode".equals(attribute.b.a)) && (versionCode !=-1)) {
					attribute.f = versionCode;
				} else if (("versionName".equals(attribute.b.a)) && (versionName!=null) && (attribute.f instanceof b_2)) {
					attribute.f = new b_2(versionName);
					b_2 s = (b_2) attribute.f;
					s.a = versionName;
				} else if (("label".equals(attribute.b.a)) && (label!=null) && (attribute.f instanceof b_2)) {
					b_2 s = (b_2) attribute.f;
					s.a = label;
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
