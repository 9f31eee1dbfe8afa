/*
 * Uninstalls a font in a manufacturer-specific way when its button is clicked. On Samsung devices
 * it asks the system to remove the font package if installed; on Huawei devices it deletes the
 * applied theme file and relaunches the owner; other manufacturers get no action.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallFontClickListener implements View.OnClickListener {
    final American owner;

    UninstallFontClickListener(American owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if(owner.manufacturer.startsWith("samsung")) {
            if (owner.isPackageInstalled()) {
                // ACTION_DELETE with a "package:" URI opens the system uninstall prompt for that
                // package, leaving the final choice with the user.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + owner.packageName));
                owner.startActivity(intent);
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }  else if(owner.manufacturer.startsWith("HUAWEI")){
            File applyFontFile = new File(owner.themeFilePath);
            if(applyFontFile.exists()){
                // A failed delete returns early, so the success toast and relaunch appear only
                // when the theme file was actually removed.
                if(!applyFontFile.delete()) {
                    System.out.println("Error");
                    return;
                }

                Toast.makeText(owner.context,owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                owner.finish();
                // Relaunching after finish lets the new instance recompute its state now that the
                // theme file is gone.
                owner.startActivity(owner.getIntent());
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
