/*
 * Opens the EmojiOreo preview when EmojiActivity reports storage permissions, and otherwise shows
 * a permission prompt. Unlike EmojiButtonClickListener, it applies no API-level check.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import net.talnelin.fontsapp.preview_fonts.EmojiOreo;

class EmojiOreoClickListener implements View.OnClickListener{
    final EmojiActivity activity;

    EmojiOreoClickListener(EmojiActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasStoragePermissions()) {
            Intent emojiOreo = new Intent(activity, EmojiOreo.class);
            activity.startActivity(emojiOreo);
        }
        else
        {
            // The continue button routes to PermissionContinueListener, which requests
            // permissions, and the close button routes to DismissDialogListener, which only
            // dismisses.
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getResources().getString(R.string.per_need))
                    .setMessage(activity.getResources().getString(R.string.per_info))
                    .setPositiveButton(activity.getResources().getString(R.string.continue_f), new PermissionContinueListener(this))
                    .setNegativeButton(activity.getResources().getString(R.string.close), new DismissDialogListener(this))
                    .create().show();
        }
    }
}
