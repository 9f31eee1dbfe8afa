/*
 * Starts aboutActivity from MainActivity on each click of the attached view, using an explicit
 * intent with no extras or flags.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

class MainOpenAboutListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainOpenAboutListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.mainActivity, aboutActivity.class);
        this.mainActivity.startActivity(intent);
    }
}
