/*
 * Static Android helpers for dp-to-pixel conversion, MIME type lookup for a Uri, and the icon of
 * an activity that can view a file; the icon lookup builds on the MIME lookup.
 */
package app.file;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.List;

public final class AndroidUtils {
	
	/**
	 * Multiplies by the system density and adds 0.5, so a later int cast rounds to the nearest
	 * value. For example, 24 dp at density 2.0 gives 48.5, which casts to 48.
	 */
	public static float dpToPx(float dp) {
        return (dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f;
    }
	
	   public static String getMimeType(Context act,Uri fileURI){
	        // Content Uris ask the resolver. Other Uris map the lowercased extension from the Uri
	        // text, so a.PDF matches like a.pdf. Either path can yield null for an unknown type.
	        if(fileURI.getScheme().equals("content")){
	            ContentResolver cR = act.getApplicationContext().getContentResolver();
	            return cR.getType(fileURI);
	        }else{
	            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileURI.toString());
	            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
	            return mimeType;
	        }
	    }
	
	public static Drawable findViewerIcon(Context context, Uri fileUri) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(fileUri);
        intent.setType(getMimeType(context, fileUri));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // The loop returns on its first pass, so only the first matching activity's icon is used,
        // and no match gives null.
        for (ResolveInfo info: activities) {
        	return info.loadIcon(packageManager);
        }
        return null;
	}

}
