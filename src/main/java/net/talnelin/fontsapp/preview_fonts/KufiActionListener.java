package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 * Acts as the Kufi screen's remove button, choosing the method by the device manufacturer prefix.
 * On Samsung devices it starts the system uninstall for kufi.packageName if isPackageInstalled
 * reports the package. On HUAWEI devices it deletes the font file at fontFilePath and relaunches
 * the screen. Devices from any other manufacturer get no response.
 */
class KufiActionListener implements View.OnClickListener {
    final Kufi kufi;

    KufiActionListener(Kufi kufi) {
        this.kufi = kufi;
    }

    @Override
    public void onClick(View v) {
        // startsWith is case-sensitive, so "samsung" and "HUAWEI" must match the manufacturer
        // string exactly as written.
        if (kufi.manufacturer.startsWith("samsung")) {
            if (kufi.isPackageInstalled()) {
                //uninstall font
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE with a package: URI opens the system uninstall prompt; removal
                // happens only if the user confirms there.
                intent.setData(Uri.parse("package:" + kufi.packageName));
                kufi.startActivity(intent);
            }else {
                //not installed
                Toast.makeText(kufi.getApplicationContext(), kufi.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }else if (kufi.manufacturer.startsWith("HUAWEI")) {
            File FileFont = new File(kufi.fontFilePath);
            if (FileFont.exists()) {
                if (!FileFont.delete()) {
                    System.out.println("Error");
                    // When the delete fails, returning here skips both the toast and the restart,
                    // so the screen stays as it was.
                    return;
                }
                Toast.makeText(kufi.context, kufi.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                kufi.finish();
                // Relaunching with the same intent rebuilds the screen so it reflects that the
                // font is gone.
                kufi.startActivity(kufi.getIntent());
            }else {
                //not installed
                Toast.makeText(kufi.getApplicationContext(), kufi.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
