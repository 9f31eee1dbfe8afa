/*
 * Receives the path chosen in the file picker that HuaweiFontDialogClickListener sets up. For a
 * .ttf or .TTF path, it renames the file to DroidSansChinese.ttf in the same folder and, if the
 * rename succeeds, passes the new path to the activity's installFont. It then creates a folder
 * named after the chosen path with "temp" appended.
 */
package net.talnelin.fontsapp;

import android.os.Environment;
import android.widget.Toast;

import com.obsez.android.lib.filechooser.ChooserDialog;

import java.io.File;

class FontDownloadListener implements ChooserDialog.Result {
   final HuaweiFontDialogClickListener parent;

   FontDownloadListener(HuaweiFontDialogClickListener huaweiFontDialogClickListener)
    {
        parent=huaweiFontDialogClickListener;
    }

    @Override
    public void onChoosePath(String path, File file) {
        // Only these two exact suffixes match; a mixed-case suffix such as .Ttf is ignored with no
        // message.
        if (path.endsWith(".ttf") || path.endsWith(".TTF")) {
            if (Environment.getExternalStorageDirectory().exists()) {
                // Rename the chosen font to DroidSansChinese.ttf in its own folder
                File from = new File(path);
                File to = new File(from.getParent() + "/DroidSansChinese.ttf");
                if (from.exists()) {

                    // renameTo reports failure by returning false rather than throwing; in that
                    // case installFont is skipped and no toast appears.
                    if (from.renameTo(to)) {
                        parent.activity.installFont(to.getPath());
                    }

                } else {
                    Toast.makeText(parent.activity, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            // For example, /sdcard/Fonts/a.ttf gives /sdcard/Fonts/a.ttftemp. mkdir creates only
            // one level, so it fails if the parent folder is missing.
            File folder = new File(path + "temp");
            boolean success = true;
            if (!folder.exists()) {
                success = folder.mkdir();
            }
            if (!success) {
                Toast.makeText(parent.activity, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
