/*
 * Positive-button handler of the delete-all dialog. It deletes each listed file from the
 * AFonts/CustomFont folder on external storage, then empties the fragment's shared name list so
 * the adapter shows no rows.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteAllListener implements DialogInterface.OnClickListener {
    final FileScanActivity fragment;

    DeleteAllListener(FileScanActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < fragment.fileNames.size(); i++) {
            // A failed delete only shows a toast; the loop goes on with the next name.
            if (!(new File(Environment.getExternalStorageDirectory().toString() + "/AFonts/CustomFont/" + fragment.fileNames.get(i))).delete())
                Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show();

            if (fragment.getFragmentManager() != null) {
                fragment.getFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
            }
        }
        // Clearing happens after the loop because the loop reads names by index against
        // fileNames.size().
        fragment.fileNames.clear();
        fragment.adapter.notifyDataSetChanged();
    }
}
