/*
 * Formats byte counts for display and pulls the extension out of a file name.
 */
package app.file;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {


	/**
	 * Sizes up to 1024 bytes print as 0 KB because s stays 0. Larger sizes divide by 1024 per step
	 * up to GB, so 1536 prints 1.5 KB.
	 */
	public static String formatSize(long size) {

		DecimalFormat df=new DecimalFormat("###.#");
		
		float s =   0;
		String suffix="KB";
		
		if(size >1024){
			
			s = size/1024f;
			suffix="KB";
			
			if(s>1024){
				s = s/1024;
				suffix="MB";
				
				if(s>1024){
					s = s/1024;
					suffix="GB";
				}
			}
		}
		
		
		
		return df.format(s)+" "+suffix;
	}
	
    public static String getExtension(File f) {
        if (f==null) {
        	return null;
        }
    	String ext = null;
        String fileName = f.getName();
        // Cuts at the last dot and keeps the dot, so a.tar.gz gives .gz and .bashrc gives the
        // whole name.
        int i = fileName.lastIndexOf(".");
        if (i >= 0) {
            ext = f.getName().substring(i);
        } else {
        	ext = "";
        }
        return ext;
    }

    /** returns '' if no extension, else the extension without the dot*/
    public static String getExtensionWithoutDot(File f) {
    	// Drops the first character, the dot, so .gz becomes gz.
    	String ext = getExtension(f);
    	if (ext.length()==0) {
    		return ext;
    	} else {
    		return ext.substring(1);
    	}
    }

}
