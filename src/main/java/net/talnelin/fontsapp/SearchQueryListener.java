/*
 * Search box listener that filters FontListFragment's adapter each time the text changes and
 * leaves submits alone.
 */
package net.talnelin.fontsapp;

import android.support.v7.widget.SearchView;

/**
 * Applies search text to the Arabic font list on every change.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final FontListFragment fragment;

    SearchQueryListener(FontListFragment fontListFragment)
    {
        fragment=fontListFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs asynchronously, and each new text replaces any pending request that has
        // not run yet.
        fragment.adapter.getFilter().filter(newText);
        return false;
    }
}
