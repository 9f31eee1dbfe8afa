/*
 * Click handler that starts the faq_huawei_page activity from the stored huwActivity, using an
 * intent with no extras.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

class HuaweiFaqClickListener implements View.OnClickListener {
    final huwActivity activity;

    HuaweiFaqClickListener(huwActivity huwActivity)
    {
        activity=huwActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, faq_huawei_page.class);
        activity.startActivity(i);
    }
}
