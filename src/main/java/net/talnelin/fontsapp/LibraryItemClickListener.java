/*
 * List tap handler that opens the lib_pages entry at the tapped position as a view intent.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the web page of the tapped library; positions follow lib1, lib2 and lib3.
 */
class LibraryItemClickListener implements AdapterView.OnItemClickListener {
    final LibraryUsed activity;

    LibraryItemClickListener(LibraryUsed libraryUsed) {
        activity = libraryUsed;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on lib_pages listing its pages in the same order as the rows and having at least
        // as many entries.
        String page = activity.getResources().getStringArray(R.array.lib_pages)[position];
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
    }
}
