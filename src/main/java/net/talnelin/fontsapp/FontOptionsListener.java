/*
 * Handles the option picked in the custom font dialog for one list position. It builds the file
 * path by taking the name the fragment's adapter holds at that position and appending it to the
 * AFonts/CustomFont path. It then starts the package installer (first showing a note dialog on
 * some API levels), shares the file through a chooser, or deletes it. Everything goes through
 * parent.fragment, so the fragment's adapter and fileNames are read as they stand when the option
 * is tapped.
 */
package net.talnelin.fontsapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class FontOptionsListener implements DialogInterface.OnClickListener {
    final CustomFontClickListener parent;
    /**
     * The tapped row; onClick's own position parameter is the chosen option index and shadows it,
     * hence the this.position reads.
     */
    final int position;

    FontOptionsListener(CustomFontClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(DialogInterface dialog, int position) {
        Intent action;
        // Index follows the item order built in CustomFontClickListener.
        switch (position) {
            case 0:
                int sdk = Build.VERSION.SDK_INT;
                // API 24 and 25 launch the installer directly, 26 and 27 show the restart note, 28
                // shows the Pie note, and any other level does nothing.
                if (sdk == 24 || sdk == 25) {
                    //start to install the font
                    action = new Intent(Intent.ACTION_VIEW);
                    action.setDataAndType(FileContentUri.of(parent.fragment.context, new File(Environment.getExternalStorageDirectory() + "/AFonts/CustomFont/" + parent.fragment.adapter.getItem(this.position))), "application/vnd.android.package-archive");
                    // setFlags replaces all flags; the read grant lets the installer open the URI
                    // from FileContentUri.of.
                    action.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    parent.fragment.startActivity(action);
                } else if (sdk == 26 || sdk == 27) {
                    AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(parent.fragment.context);

                    builder2.setTitle(parent.fragment.getResources().getString(R.string.note));
                    // The dialog cannot be cancelled, so continuing hands control to
                    // UnknownSourcesOreoListener, which gets this listener as host to reach the
                    // position and fragment.
                    builder2.setMessage(parent.fragment.getResources().getString(R.string.oreo_restart)).setCancelable(false).setPositiveButton(parent.fragment.getResources().getString(R.string.continue_f), new UnknownSourcesOreoListener(this));
                    android.app.AlertDialog alert = builder2.create();
                    alert.show();
                } else if (sdk == 28) {
                    AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(parent.fragment.context);

                    builder2.setTitle(parent.fragment.getResources().getString(R.string.note));
                    builder2.setMessage(parent.fragment.getResources().getString(R.string.info_pie)).setCancelable(false).setPositiveButton(parent.fragment.getResources().getString(R.string.continue_f), new UnknownSourcesPieListener(this));
                    android.app.AlertDialog alert = builder2.create();
                    alert.show();
                }
                break;

            //start to share the font
            case 1:
                //create file
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/CustomFont/" + parent.fragment.adapter.getItem(this.position));
                // create intent
                Intent shareIntent = new Intent();

                shareIntent.setAction(Intent.ACTION_SEND);

                // set type
                shareIntent.setType("application/vnd.android.package-archive");

                // add extra
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileContentUri.of(parent.fragment.context, file));
                // Lets the app chosen in the chooser read the stream URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                action = Intent.createChooser(shareIntent, parent.fragment.getResources().getString(R.string.share_font_m));
                parent.fragment.startActivity(action);

                break;
            case 2:
                //delete font
                if (!(new File(Environment.getExternalStorageDirectory().toString() + "/AFonts/CustomFont/" + parent.fragment.adapter.getItem(this.position))).delete())
                    Toast.makeText(parent.fragment.context, "Error", Toast.LENGTH_SHORT).show();

                // Removing by index matches the tapped row only because the adapter is backed by
                // this same list; the name is removed even when the delete failed.
                parent.fragment.fileNames.remove(this.position);
                parent.fragment.adapter.notifyDataSetChanged();
                if (parent.fragment.getFragmentManager() != null) {
                    // Detaching and reattaching rebuilds the view, so onCreateView rescans the
                    // folder.
                    parent.fragment.getFragmentManager().beginTransaction().detach(parent.fragment).attach(parent.fragment).commit();
                }
                break;
        }
    }
}
