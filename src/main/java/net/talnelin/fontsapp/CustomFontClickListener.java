/*
 * Opens an options dialog when an entry in the custom font list is tapped, offering install, share
 * and delete. The tapped position goes to FontOptionsListener. That listener uses the position to
 * look up the file name in the fragment's adapter once an option is chosen.
 */
package net.talnelin.fontsapp;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class CustomFontClickListener implements AdapterView.OnItemClickListener {
    final FileScanActivity fragment;

    CustomFontClickListener(FileScanActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);

        builder.setTitle(fragment.getResources().getString(R.string.ch_options));
        builder.setIcon(R.mipmap.ic_launcher_foreground);


        //generate the item
        String[] items = {fragment.getResources().getString(R.string.install_font_m),
                fragment.getResources().getString(R.string.share_font_m),
                fragment.getResources().getString(R.string.delete_font_m)};
        // The item order fixes the indexes FontOptionsListener switches on: 0 installs, 1 shares
        // and 2 deletes, so reordering this array changes which action runs.
        builder.setItems(items, new FontOptionsListener(this, position));


        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }
}
