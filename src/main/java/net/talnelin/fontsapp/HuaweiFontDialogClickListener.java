/*
 * Handles the confirm button of a font-name dialog in huwActivity. With a non-empty name, it
 * stores the name in fontName, opens a file picker limited to ttf files starting at fontDirectory,
 * and dismisses the dialog; the chosen file then goes to FontDownloadListener. An empty name shows
 * a toast and leaves the dialog open.
 */
package net.talnelin.fontsapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.obsez.android.lib.filechooser.ChooserDialog;

class HuaweiFontDialogClickListener implements View.OnClickListener {
    final huwActivity activity;
    final AlertDialog dialog;

    HuaweiFontDialogClickListener(huwActivity huwActivity, AlertDialog alertDialog)
    {
        activity=huwActivity;
        dialog=alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string is rejected; a name made of spaces passes this check.
        if (!(activity.fontNameEdit.getText().toString().isEmpty())) {
            activity.fontName = activity.fontNameEdit.getText().toString();
            ChooserDialog file = new ChooserDialog();
            file.with(activity);
            file.withFilter(false, false, "ttf");
            file.withStartFile(activity.fontDirectory);
            file.withIcon(R.drawable.ic_chooser);
            file.withResources(R.string.select_font, R.string.select_font, R.string.close);
            file.withChosenListener(new FontDownloadListener(this));
            // The picker is set up with the activity, "ttf", the font directory, an
            // icon, strings and FontDownloadListener before build() and show() are called.
            file.build();
            file.show();
            // By the time the dialog is dismissed, the name has already been copied out of
            // fontNameEdit into fontName.
            dialog.dismiss();

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.fill_edittext), Toast.LENGTH_SHORT).show();
        }
    }
}
