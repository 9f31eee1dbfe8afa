/*
 * Shows the nine bundled fonts in a searchable list and routes the options menu. onCreateView
 * builds one FontItem per font, gives the list to FontListAdapter, and passes the same FontItem
 * objects to FontListItemClickListener so taps can be matched against them. The search action
 * attaches SearchQueryListener2 to filter the adapter; the other menu actions start the add,
 * preview or emoji screens.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class FontListFragment2 extends Fragment {

    /**
     * This is public so SearchQueryListener2 can reach it. It is set only in onCreateView, so the
     * search action depends on the view having been created.
     */
    public FontListAdapter adapter;
    /**
     * Read from Build.MANUFACTURER when the view is created, and compared with exact case in the
     * add action.
     */
    String manufacturer;
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.start_menu, menu);
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedinstanceState) {
        // Without this call, the fragment's onCreateOptionsMenu is not invoked and its menu items
        // do not appear.
        setHasOptionsMenu(true);
        View rootView = layoutInflater.inflate(R.layout.fragment_english, viewGroup, false);
        manufacturer=Build.MANUFACTURER;
        ListView listView = rootView.findViewById(R.id.listView);
        View footer = getLayoutInflater().inflate(R.layout.listview_footer, null, false);
        // Passing false as isSelectable makes the footer non-clickable, so taps on it never reach
        // the item click listener.
        listView.addFooterView(footer, null, false);
        ArrayList<FontItem> items = new ArrayList<>();
        FontItem fontBauhaus = new FontItem(getString(R.string.title_bauhaus_font), R.mipmap.ic_launcher_foreground);
        FontItem fontMiddletonbrush = new FontItem(getString(R.string.title_middletonbrush_font), R.mipmap.ic_launcher_foreground);
        FontItem fontSyndor = new FontItem(getString(R.string.title_syndor_font), R.mipmap.ic_launcher_foreground);
        FontItem fontKabel = new FontItem(getString(R.string.title_kabel_font), R.mipmap.ic_launcher_foreground);
        FontItem fontClubtype = new FontItem(getString(R.string.title_clubtype_font), R.mipmap.ic_launcher_foreground);
        FontItem fontSchuss = new FontItem(getString(R.string.title_schuss_font), R.mipmap.ic_launcher_foreground);
        FontItem fontTetra = new FontItem(getString(R.string.title_tetra_font), R.mipmap.ic_launcher_foreground);
        FontItem fontFordsfolly = new FontItem(getString(R.string.title_fordsfolly_font), R.mipmap.ic_launcher_foreground);
        FontItem fontAmerican = new FontItem(getString(R.string.title_americantype_font), R.mipmap.ic_launcher_foreground);
        items.add(fontBauhaus);
        items.add(fontMiddletonbrush);
        items.add(fontSyndor);
        items.add(fontKabel);
        items.add(fontClubtype);
        items.add(fontSchuss);
        items.add(fontTetra);
        items.add(fontFordsfolly);
        items.add(fontAmerican);
        // The row layout passed here goes only to the superclass; FontListAdapter.getView inflates
        // its own layout for each row.
        adapter = new FontListAdapter(getActivity(), R.layout.item_list, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FontListItemClickListener(this, fontBauhaus, fontMiddletonbrush, fontSyndor, fontKabel, fontClubtype, fontSchuss, fontTetra, fontFordsfolly, fontAmerican));
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                // The action view is set up again each time the item is selected: it is expanded
                // and de-iconified with focus cleared, and a new query listener replaces any
                // earlier one.
                SearchView searchView = (SearchView) menuItem.getActionView();
                searchView.setActivated(true);
                searchView.setQueryHint(getResources().getString(R.string.en_fonts));
                searchView.onActionViewExpanded();
                searchView.setIconified(false);
                searchView.clearFocus();
                searchView.setOnQueryTextListener(new SearchQueryListener2(this));
                break;
            case R.id.action_add:
                // Only the exact strings samsung and HUAWEI open a screen. Other manufacturers get
                // no action, but the item is still reported as handled.
                if (manufacturer.equals("samsung")) {
                    intent = new Intent(getActivity(), AddTTF.class);
                    startActivity(intent);
                } else if (manufacturer.equals("HUAWEI")) {
                    Intent intent7 = new Intent(getActivity(), huwActivity.class);
                    startActivity(intent7);
                }
                return true;
            case R.id.action_preview:
                Intent intent4 = new Intent(getActivity(), Preview_font.class);
                startActivity(intent4);
                return true;
            case R.id.action_emoji:
          intent = new Intent(getActivity(), EmojiActivity.class);
         startActivity(intent);
                return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }
}
