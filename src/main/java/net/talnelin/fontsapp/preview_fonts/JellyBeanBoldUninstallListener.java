/*
 * Uninstall button handler for JellyBean_bold. On devices matching the first manufacturer prefix,
 * it asks the system to uninstall the package named by targetPackageName. On devices matching the
 * second, it deletes the font file at fontFilePath directly. When nothing is installed, a
 * no_installed_font toast is shown; other manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class JellyBeanBoldUninstallListener implements View.OnClickListener {
    final JellyBean_bold owner;

    JellyBeanBoldUninstallListener(JellyBean_bold owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.manufacturer.startsWith("samsung")) {
            if (owner.isFontPackageInstalled()) {
                // ACTION_DELETE only opens the system uninstall prompt; the user still has to
                // confirm there, and this screen is not restarted afterwards.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + owner.targetPackageName));
                owner.startActivity(intent);
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            File file = new File(owner.fontFilePath);
            if (file.exists()) {
                // If the delete fails, the method prints and returns early, so no toast or restart
                // happens.
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(owner.context, owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // finish followed by startActivity with the same intent rebuilds the screen once
                // the file is gone.
                owner.finish();
                owner.startActivity(owner.getIntent());
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
