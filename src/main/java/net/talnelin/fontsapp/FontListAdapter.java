/*
 * Backs a searchable font list. Each row shows a FontItem's title and image, and titles that match
 * one of nine known font names are drawn in that font, loaded from the app's assets. Searching
 * goes through FontFilter, which builds a case-insensitive substring match over allItems on a
 * worker thread and swaps the matched list into items when it publishes. getCount, getItem and
 * getView all read items, so they reflect the latest filter result.
 */
package net.talnelin.fontsapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FontListAdapter extends ArrayAdapter<FontItem> implements Filterable {

    /**
     * The inflater is static, so all instances share it, and it is replaced each time an adapter
     * is constructed.
     */
    private static LayoutInflater layoutInflater;

    /**
     * items is the list currently shown, and allItems is the unfiltered source. The constructor
     * points both at the caller's list, so they are the same object until a filter result is
     * published.
     */
    private ArrayList<FontItem> items = new ArrayList<>();
    private ArrayList<FontItem> allItems = new ArrayList<>();
    /**
     * getFilter creates this lazily on first use and returns the same instance afterwards.
     */
    FontFilter filter;
    private Context context;

    FontListAdapter(Context context, int rowlayout, ArrayList<FontItem> items) {
        // The superclass also receives the list, but the overrides here read items instead of the
        // superclass's copy.
        super(context,rowlayout, items);
        this.context = context;
        this.items = items;
        this.allItems = items;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new FontFilter();
        }
        return filter;
    }

    @Override
    public FontItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current, possibly filtered, list, so ids shift when a
        // filter is applied.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView is inflated without a parent; otherwise the recycled row is filled in
        // again below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.fonts_item_list, null);
        }
        final TextView myTxt = convertView.findViewById(R.id.text_list);
        ImageView itemImage = convertView.findViewById(R.id.image_list);
        FontItem item = items.get(position);
        if (item != null) {
            myTxt.setText(item.getTitle());
            itemImage.setBackgroundResource(item.getImageResource());
        }


        // Titles are compared with the same localized string resources used to build the items, so
        // matching works in any locale. Each match calls createFromAsset on every bind.
        if (items.get(position).getTitle().equals(context.getString(R.string.title_bauhaus_font))) {

            Typeface bauhaus = Typeface.createFromAsset(context.getAssets(), "fonts/bauhaus.ttf");
            myTxt.setTypeface(bauhaus);

        }
        else
            if (items.get(position).getTitle().equals(context.getString(R.string.title_middletonbrush_font))) {

                Typeface middletonbrush = Typeface.createFromAsset(context.getAssets(), "fonts/middletonbrush.ttf");
                myTxt.setTypeface(middletonbrush);

            }
                else
                if (items.get(position).getTitle().equals(context.getString(R.string.title_syndor_font))) {

                    Typeface syndor = Typeface.createFromAsset(context.getAssets(), "fonts/syndor.ttf");
                    myTxt.setTypeface(syndor);

                }
                    else
                    if (items.get(position).getTitle().equals(context.getString(R.string.title_kabel_font))) {

                        Typeface kabel = Typeface.createFromAsset(context.getAssets(), "fonts/kabel.ttf");
                        myTxt.setTypeface(kabel);

                    }
                        else
                        if (items.get(position).getTitle().equals(context.getString(R.string.title_clubtype_font))) {

                            Typeface clubtype = Typeface.createFromAsset(context.getAssets(), "fonts/clubtype.ttf");
                            myTxt.setTypeface(clubtype);

                        }
                            else
                            if (items.get(position).getTitle().equals(context.getString(R.string.title_schuss_font))) {

                                Typeface schuss = Typeface.createFromAsset(context.getAssets(), "fonts/schuss.ttf");
                                myTxt.setTypeface(schuss);

                            }
                                else
                                if (items.get(position).getTitle().equals(context.getString(R.string.title_tetra_font))) {

                                    Typeface tetra = Typeface.createFromAsset(context.getAssets(), "fonts/tetra.ttf");
                                    myTxt.setTypeface(tetra);

                                }
                                    else
                                    if (items.get(position).getTitle().equals(context.getString(R.string.title_fordsfolly_font))) {

                                        Typeface fordsfolly = Typeface.createFromAsset(context.getAssets(), "fonts/fordsfolly.ttf");
                                        myTxt.setTypeface(fordsfolly);

                                    }
                                    else
                                    if (items.get(position).getTitle().equals(context.getString(R.string.title_americantype_font))) {

                                        Typeface american = Typeface.createFromAsset(context.getAssets(), "fonts/american.ttf");
                                        myTxt.setTypeface(american);

                                    }





        return convertView;
    }


    private class FontFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query restores the full list. Otherwise, each title is uppercased
            // and checked for the uppercased query as a substring; for example, "kab" matches a
            // title "Kabel".
            if (constraint != null && constraint.length() > 0) {
                ArrayList<FontItem> filt = new ArrayList<>();
                for (int i = 0; i < allItems.size(); i++) {
                    FontItem item = allItems.get(i);
                    if (item.getTitle().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filt.add(item);
                    }
                }
                results.count = filt.size();
                results.values = filt;
            } else {
                results.count = allItems.size();
                results.values = allItems;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread. Replacing items before notifyDataSetChanged makes the
            // list redraw from the filtered result.
            items = (ArrayList<FontItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
