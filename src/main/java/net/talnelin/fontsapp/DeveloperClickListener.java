/*
 * Click handler that starts the developer activity, using the MainActivity it was built with as
 * both the Intent's context and its launcher.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

class DeveloperClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeveloperClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                developer.class);

        activity.startActivity(intent);
    }
}
