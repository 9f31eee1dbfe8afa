package net.talnelin.fontsapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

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
        // An empty font name stops here with a toast, and the picker is not opened.
        if (!(activity.fontNameEdit.getText().toString().isEmpty())) {
            activity.fontName = activity.fontNameEdit.getText().toString();
            b.d.a.a.a.h file = new b.d.a.a.a.h();
            file.a(activity);
            file.a(false, false, "ttf");
            file.a(activity.fontDirectory);
            file.a(R.drawable.ic_chooser);
            file.a(R.string.select_font, R.string.select_font, R.string.close);
            file.a(new FontDownloadListener(this));
            // The picker b.d.a.a.a.h is set up with the activity, "ttf", the font directory, an
            // icon, strings and FontDownloadListener before a() and b() are called.
            file.a();
            file.b();
            dialog.dismiss();

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.fill_edittext), Toast.LENGTH_SHORT).show();
        }
    }
}
