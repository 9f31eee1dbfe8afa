/*
 * Opens the FileTab activity from the AddTTF screen on every click of the attached view, whichever
 * view was clicked.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

class AddTtfOpenFileTabListener implements View.OnClickListener {
    final AddTTF addTtf;

    AddTtfOpenFileTabListener(AddTTF addTTF) {
        this.addTtf = addTTF;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.addTtf, FileTab.class);
        this.addTtf.startActivity(intent);
    }
}
