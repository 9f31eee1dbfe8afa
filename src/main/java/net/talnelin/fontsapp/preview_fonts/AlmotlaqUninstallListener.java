package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 *
 * This class listen on uninstall button.
 *
 * <p>
 *     {@link #onClick(View)} : when uninstall button clicked
 * </p>
 */

class AlmotlaqUninstallListener implements View.OnClickListener {

    final Almotlaq_number f;
    
    AlmotlaqUninstallListener(Almotlaq_number f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {

        if (f.manufacturer.startsWith("samsung")) {
            if (f.isAppInstalled()) {
                Intent uninstall = new Intent(Intent.ACTION_DELETE);
                uninstall.setData(Uri.parse("package:" + f.packageName));
                f.startActivity(uninstall);
            } else
                Toast.makeText(f.getApplicationContext(), f.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();

        } else if (f.manufacturer.startsWith("HUAWEI")) {
            File Huaei_UE = new File(f.themeFilePath);
            if (Huaei_UE.exists()) {
                File cacheFile = new File(f.themeFilePath);
                if(!cacheFile.delete()){

                    System.out.println("Error");
                    return;
                }

                Toast.makeText(f.context,
                        f.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                f.finish();
                f.startActivity(f.getIntent());

            }else  Toast.makeText(f.getApplicationContext(), f.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();

        }

    }
}
