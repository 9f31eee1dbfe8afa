/*
 * Adapter for FontItem rows that shows each name and image and draws the name in a matching
 * bundled typeface, with a case-insensitive name filter for search. Two lists are kept: allItems
 * is the full set and items is what the list currently shows. FontFilter builds a subset from
 * allItems, and publishResults swaps that subset into items. getCount, getItem and getView all
 * read items, so the visible rows follow the last filter result.
 */
package net.talnelin.fontsapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FontListAdapter2 extends ArrayAdapter<FontItem> implements Filterable {
    /**
     * Static, so every instance shares the inflater obtained by the most recently constructed
     * adapter.
     */
    private static LayoutInflater inflater;
    private ArrayList<FontItem> items = new ArrayList<>();
    /**
     * Starts as the same list object as items, since the constructor assigns both from objects;
     * filtering always starts from this full set.
     */
    private ArrayList<FontItem> allItems = new ArrayList<>();
    FontFilter filter;
    private Context context;

    /**
     * resource is only handed to the superclass; getView inflates rows from fonts_item_list
     * instead.
     */
    FontListAdapter2(@NonNull Context context, int resource, @NonNull ArrayList<FontItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
        this.allItems = objects;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every search call goes through one filter instance.
        if (filter == null)
            filter = new FontFilter();

        return filter;
    }

    @Override
    public FontItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after filtering the same font can get a different id.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses the recycled view when one is given; otherwise it inflates without a parent,
        // which is what the lint suppression covers.
        if (view == null)
            view = inflater.inflate(R.layout.fonts_item_list, null);

        TextView text = view.findViewById(R.id.text_list);
        ImageView image = view.findViewById(R.id.image_list);
        FontItem fontItem = this.items.get(position);
        if (fontItem != null) {
            text.setText(fontItem.getName());
            image.setBackgroundResource(fontItem.getId());
        }

        // Each match loads its file from assets again on every getView call.
        Typeface typeface;
        // Names are compared with the four title strings; a name matching none returns the view
        // with the default typeface.
        if (items.get(position).getName().equals(context.getString(R.string.aljazeera_with_bauhaus)))
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aljazeerabu.ttf");
        else if (items.get(position).getName().equals(context.getString(R.string.title_mohanad_num_font)))
            typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/mohanad.ttf");
        else if (items.get(position).getName().equals(context.getString(R.string.title_aljazeera_num_font)))
            typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/aljazeerab.ttf");
        else if (items.get(position).getName().equals(context.getString(R.string.title_motlaq_num_font)))
            typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/motlaq.ttf");
        else {
            // Setting DEFAULT explicitly matters because a recycled view may still carry another
            // row's typeface.
            text.setTypeface(Typeface.DEFAULT);
            return view;
        }

        text.setTypeface(typeface);

        return view;
    }

    // Filter Class
    private class FontFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // We implement here the filter logic
            if (constraint == null || constraint.length() <= 0) {
                // No filter implemented we return all the list
                results.values = allItems;
                // count is filled in but publishResults only reads values.
                results.count = allItems.size();
            } else {
                // We perform filtering operation
                ArrayList<FontItem> nPlanetList = new ArrayList<>();

                for (int i = 0; i < allItems.size(); i++) {
                    FontItem p = allItems.get(i);
                    // Both sides are upper-cased and compared as a substring, so the query "ab"
                    // matches the name "xABy".
                    if (p.getName().toUpperCase().contains(constraint.toString().toUpperCase()))
                        nPlanetList.add(p);
                }

                results.values = nPlanetList;
                results.count = nPlanetList.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Now we have to inform the adapter about the new list filtered
            items = (ArrayList<FontItem>) results.values;
            notifyDataSetChanged();
        }

    }
}
