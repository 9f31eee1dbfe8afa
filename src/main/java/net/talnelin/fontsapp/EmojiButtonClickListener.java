/*
 * Opens the Emoji121ios preview only when two checks pass: the device runs API level 28, and
 * EmojiActivity reports storage permissions. If permissions are missing, it shows a prompt whose
 * buttons hand control to ContinueClickListener or EmojiCloseDialogListener. On any other API
 * level it shows a long toast instead.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import net.talnelin.fontsapp.preview_fonts.Emoji121ios;

class EmojiButtonClickListener implements View.OnClickListener {
    final EmojiActivity activity;

    EmojiButtonClickListener(EmojiActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // This is an exact match, so API 27 and API 29 both fall through to the toast branch.
        if (Build.VERSION.SDK_INT == 28)
       {
           if (activity.hasStoragePermissions()) {
               Intent emoji28 = new Intent(activity, Emoji121ios.class);
               activity.startActivity(emoji28);
           }
               else
           {
               new AlertDialog.Builder(activity)
               .setTitle(activity.getResources().getString(R.string.per_need))
               .setMessage(activity.getResources().getString(R.string.per_info))
               .setPositiveButton(activity.getResources().getString(R.string.continue_f), new ContinueClickListener(this))
               .setNegativeButton(activity.getResources().getString(R.string.close), new EmojiCloseDialogListener(this))
               .create().show();
           }
           }
        else
            {
                    Toast.makeText(activity, activity.getResources().getString(R.string.emoji_os), Toast.LENGTH_LONG).show();

            }
    }
}
