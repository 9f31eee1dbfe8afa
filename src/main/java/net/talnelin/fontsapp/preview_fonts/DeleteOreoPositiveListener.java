/*
 * When the user confirms, removes the JellyBean font's Oreo package from external storage and
 * relaunches the JellyBean screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeleteOreoPositiveListener implements DialogInterface.OnClickListener {
    final JellyBean jellyBean;

    DeleteOreoPositiveListener(JellyBean jellyBean) {
        this.jellyBean = jellyBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only API 26 and 27 act; on other levels the file stays in place and the handler returns
        // silently.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_oreo.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.jellyBean.context, this.jellyBean.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            // Calling finish() before startActivity(getIntent()) replaces the current instance
            // with a fresh one.
            this.jellyBean.finish();
            this.jellyBean.startActivity(this.jellyBean.getIntent());
        }
    }
}
