package net.talnelin.fontsapp;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A content:// link to a file in AFonts, served by the manifest's FileProvider, for the package
 * installer and share targets; the intent that carries it needs FLAG_GRANT_READ_URI_PERMISSION.
 */
public class FileContentUri {

    public static Uri of(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
