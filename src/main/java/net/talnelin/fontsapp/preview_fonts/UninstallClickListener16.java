/*
 * Uninstall button handler for the Syndor screen that chooses a removal method by the prefix of
 * the manufacturer string. For the first prefix it asks the system to uninstall the font package,
 * if that package is installed. For the second it deletes the theme file at hwtPath and restarts
 * the activity. Any other manufacturer gets no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener16 implements View.OnClickListener
{
    final Syndor activity;

    UninstallClickListener16(Syndor syndor)
    {
        super();
        this.activity = syndor;
    }

    @Override
    public void onClick(View view)
    {
        // startsWith is case-sensitive, so a string with a different case falls through both
        // branches.
        if (activity.manufacturer.startsWith("samsung"))
        {
            boolean isFontInstalled = activity.isFontInstalled();
            if (isFontInstalled)
            {
                // ACTION_DELETE with a package: URI opens the system uninstall prompt, where the
                // user can still cancel.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + activity.fontPackage));
                activity.startActivity(intent);
            }
            else
            {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
        else if (activity.manufacturer.startsWith("HUAWEI"))
        {
            File hwtPathFile = new File(activity.hwtPath);

            if (hwtPathFile.exists())
            {
                // If the delete fails, the method returns before the toast and restart, so the
                // screen stays as it was.
                if (!hwtPathFile.delete()) {
                    System.out.println("Error");
                    return;
                }

                Toast.makeText(activity.context, activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Restarting with the same intent rebuilds the screen, which then no longer finds
                // the deleted file.
                activity.finish();
                activity.startActivity(activity.getIntent());
            }
            else
            {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
