/*
 * Feeds every change in the search box to FontPreviewFragment's adapter filter, so the list
 * narrows as the user types; submitting adds nothing.
 */
package net.talnelin.fontsapp;

import android.support.v7.widget.SearchView;

class QueryTextListener implements SearchView.OnQueryTextListener {
    final FontPreviewFragment fragment;

    QueryTextListener(FontPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.adapter.getFilter().filter(newText);
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }
}
