/*
 * Click handler that starts the HuaweiFileManager activity from the huwActivity it was built with;
 * the intent carries no data.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

class HuaweiFileManagerClickListener implements View.OnClickListener {
    final huwActivity activity;

    HuaweiFileManagerClickListener(huwActivity huwActivity)
    {
        activity=huwActivity;
    }

    @Override
    public void onClick(View v) {
            Intent i = new Intent(activity, HuaweiFileManager.class);
            activity.startActivity(i);

    }
}
