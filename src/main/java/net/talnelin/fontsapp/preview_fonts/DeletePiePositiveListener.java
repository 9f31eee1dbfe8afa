/*
 * Confirm handler that removes the JellyBean Pie package, reports completion and restarts the
 * JellyBean screen with its original intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePiePositiveListener implements DialogInterface.OnClickListener {
    final JellyBean jellyBean;

    DeletePiePositiveListener(JellyBean jellyBean) {
        this.jellyBean = jellyBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 28 is the Pie API level; below or above it the handler returns without deleting
        // anything.
        if (Build.VERSION.SDK_INT == 28) {
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_pie.apk");
            // delete() returning false, for a missing or undeletable file, is only printed to
            // standard output.
            if (!file.delete()) {
                System.out.println("Error");
            }
            Toast.makeText(jellyBean.context, jellyBean.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            jellyBean.finish();
            jellyBean.startActivity(jellyBean.getIntent());
        }
    }
}
