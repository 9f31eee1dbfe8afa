/*
 * Accepts files for a listing by hidden flag, directory-only flag and a case-insensitive extension
 * list, checked in that order.
 */
package app.file;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {

	String[] extensions;
	boolean directoriesOnly;
 	boolean showHidden;
	
	public ExtensionFileFilter(boolean directoriesOnly, boolean showHidden, String ... extensions) {
		this.showHidden = showHidden;
		this.directoriesOnly = directoriesOnly;
		this.extensions = extensions;
	}

	@Override
	public boolean accept(File file) {
		if (!showHidden) {
			if (file.isHidden()) {
				return false;			
			} 
		}
		if (directoriesOnly) {
			if (!file.isDirectory()) {
				return false;
			}
		}
		// A null list accepts everything that got past the earlier checks. An empty varargs array
		// instead rejects every non-directory file.
		if (extensions==null) {
			return true;
		}
		if (file.isDirectory()) {
			return true;
		}
		// For example, A.TXT gives TXT, which matches an allowed txt.
		String extension = FileUtils.getExtensionWithoutDot(file);
		for (String allowed : extensions) {
			if (extension.equalsIgnoreCase(allowed)) {
				return true;
			}
		}
		return false;
	}
}
