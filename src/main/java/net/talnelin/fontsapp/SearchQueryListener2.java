/*
 * Passes each change in the search text to the font adapter's filter, so the list narrows as the
 * user types; submitting the query does nothing extra.
 */
package net.talnelin.fontsapp;

import android.support.v7.widget.SearchView;

class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    final FontListFragment2 fragment;

    SearchQueryListener2(FontListFragment2 fontListFragment2)
    {
        fragment=fontListFragment2;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.adapter.getFilter().filter(newText);
        // Returning false leaves the event to the SearchView's default handling after the filter
        // has been started.
        return false;
    }
}
