/*
 * Fragment that shows the four bundled fonts as a searchable list, each row drawn in its own
 * typeface by FontListAdapter2. The options menu offers search, which filters the public adapter
 * through QueryTextListener, plus shortcuts to other screens; the add action picks its screen by
 * device manufacturer. Row taps go to PreviewFontClickListener, which receives the four FontItem
 * objects.
 */
package net.talnelin.fontsapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class FontPreviewFragment extends Fragment {

    /**
     * Assigned in onCreateView; QueryTextListener filters it, so search needs the view to have
     * been created first.
     */
    public FontListAdapter2 adapter;
    /**
     * Captured in onCreateView and compared by the add action.
     */
    String manufacturer;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.start_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_mix, container, false);

        manufacturer = Build.MANUFACTURER;
        ListView listView = view.findViewById(R.id.listView);
        @SuppressLint("InflateParams") View header = getLayoutInflater().inflate(R.layout.listview_footer, null, false);
        // Passing false for isSelectable keeps the footer from reacting to taps.
        listView.addFooterView(header, null, false);

        ArrayList<FontItem> items = new ArrayList<>();

        // generate the fonts item
        FontItem bauhus = new FontItem(getString(R.string.aljazeera_with_bauhaus),
                R.mipmap.ic_launcher_foreground);
        // These names must equal the strings FontListAdapter2 compares, or the row falls back to
        // the default typeface.
        FontItem mohanad = new FontItem(getString(R.string.title_mohanad_num_font),
                R.mipmap.ic_launcher_foreground);

        FontItem aljazeera = new FontItem(getString(R.string.title_aljazeera_num_font),
                R.mipmap.ic_launcher_foreground);

        FontItem motlaq = new FontItem(getString(R.string.title_motlaq_num_font),
                R.mipmap.ic_launcher_foreground);
        // add the fonts item to list
        items.add(bauhus);
        items.add(mohanad);
        items.add(aljazeera);
        // List order is row order, so position 0 is the bauhaus entry until a filter changes
        // items.
        items.add(motlaq);

        // get adapter
        adapter = new FontListAdapter2(getActivity(), R.layout.item_list, items);

        // set adapter

        listView.setAdapter(adapter);

        // set item click
        listView.setOnItemClickListener(new PreviewFontClickListener(this, bauhus, mohanad, aljazeera, motlaq));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // get item id
        Intent intent;
        int id = item.getItemId();

        if (id == R.id.action_search) {
            // search action
            SearchView searchView = (SearchView) item.getActionView();
            // Expands the view, shows the text field and then drops focus; this branch does not
            // return, so it falls through to the checks below and the superclass.
            searchView.setActivated(true);
            searchView.setQueryHint(getResources().getString(R.string.mix));
            searchView.onActionViewExpanded();
            searchView.setIconified(false);
            searchView.clearFocus();
            searchView.setOnQueryTextListener(new QueryTextListener(this));
        }

        if (id == R.id.action_add) {

            // The comparisons are case-sensitive, "samsung" lower-case and "HUAWEI" upper-case;
            // any other manufacturer opens nothing, yet the action still returns true.
            if (manufacturer.equals("samsung")) {
                intent = new Intent(getActivity(), AddTTF.class);
                startActivity(intent);
            } else if (manufacturer.equals("HUAWEI")) {
                intent = new Intent(getActivity(), huwActivity.class);
                startActivity(intent);
            }
            return true;
        }

        // action preview
        if (id == R.id.action_preview) {
            intent = new Intent(getActivity(), Preview_font.class);
            startActivity(intent);
            return true;
        }

        // action emoji
        if (id == R.id.action_emoji) {
            intent = new Intent(getActivity(), EmojiActivity.class);
            startActivity(intent);
            return true;
        }

        // Reached by search and by any item not handled above.
        return super.onOptionsItemSelected(item);
    }
}
