/*
 * Uninstalls the Bauhaus font in a way that depends on the device maker. On Samsung it asks the
 * system to remove the font package, on Huawei it deletes the theme file directly, and on any
 * other maker the click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class BauhausUninstallClickListener implements View.OnClickListener {
    final Bauhaus owner;

    BauhausUninstallClickListener(Bauhaus bauhaus) {
        owner = bauhaus;
    }

    @Override
    public void onClick(View view) {
        // Both maker checks are case-sensitive prefix matches on the owner's manufacturer string.
        if (owner.manufacturer.startsWith("samsung")) {
            if (owner.isFontInstalled()) {
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + owner.packageName));
                owner.startActivity(intent);
                // Returning skips the closing no-installed-font toast; a Samsung device without
                // the package falls through to that toast.
                return;
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            File file = new File(owner.huaweiThemePath);
            if (file.exists()) {
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(owner.context, owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                owner.finish();
                // Restarting with the activity's own intent refreshes the screen once the theme
                // file is gone; a missing file instead falls through to the toast.
                owner.startActivity(owner.getIntent());
                return;
            }
        } else {
            return;
        }
        Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
