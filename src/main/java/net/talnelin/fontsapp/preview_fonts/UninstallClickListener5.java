/*
 * Uninstall button handler for the Alothmani activity, branching on the activity's manufacturer
 * prefix. For "samsung" it asks the system uninstaller to remove packageName when isAppInstalled
 * reports it present. For "HUAWEI" it deletes the file at themeFilePath and relaunches the
 * activity. Any other manufacturer makes the click do nothing, and a missing package or file gives
 * the no_installed_font toast.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 * Uninstalls the font from the device: on Samsung by removing the font package,
 * on Huawei by deleting the theme file.
 */
class UninstallClickListener5 implements View.OnClickListener{

    final Alothmani  activity;

    /**
     * Initialize the instance of the class.
     *
     * @param activity The Activity that created an instance of this class.
     */
    UninstallClickListener5(Alothmani activity){
        this.activity =activity;
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View view) {

        // startsWith is case-sensitive, so values such as "Samsung" or "huawei" match neither
        // branch.
        if (activity.manufacturer.startsWith("samsung")){
            //Uninstall user font
            if (activity.isAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE with a package: URI opens the system uninstall prompt; the user
                // still has to confirm it.
                intent.setData(Uri.parse("package:" + activity.packageName));
                activity.startActivity(intent);
            }else{ //Give error if font is not installed.

                Toast.makeText(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }else if(activity.manufacturer.startsWith("HUAWEI")) {
            //Remove font file from theme path.
            File f = new File(activity.themeFilePath);
            if (f.exists()) {
                // When the delete fails, the method returns with no toast and no relaunch.
                if (!f.delete()) {
                    System.out.println("Error"); //$NON-NLS-1$
                    return;
                }
                Toast.makeText(activity.context, activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Close activity and recreate.
                activity.finish();
                activity.startActivity(activity.getIntent());
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
