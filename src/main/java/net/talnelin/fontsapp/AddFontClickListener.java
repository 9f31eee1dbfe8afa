/*
 * Handles a click by passing the huwActivity it was built with, plus one fixed string, to that
 * activity's purchaseHelper.a.
 */
package net.talnelin.fontsapp;

import android.view.View;

class AddFontClickListener implements View.OnClickListener {
    final huwActivity activity;

    AddFontClickListener(huwActivity huwActivity)
    {
        activity=huwActivity;
    }

    @Override
    public void onClick(View v) {
            activity.purchaseHelper.a(activity,"example.fonts.addttf");
    }
}
