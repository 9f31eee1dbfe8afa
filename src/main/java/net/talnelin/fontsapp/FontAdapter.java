/*
 * Adapts a list of FontItem rows for a ListView, drawing each title in its own bundled typeface
 * and supporting search. Two lists are kept: allItems holds the full set the filter searches, and
 * displayedItems is what getCount, getItem and getView read. The constructor points both at the
 * caller's list. FontFilter builds a matching list off the UI thread, and publishResults swaps it
 * into displayedItems and refreshes the view. getView picks the asset font by comparing the row
 * title with string resources.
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

public class FontAdapter extends ArrayAdapter<FontItem> implements Filterable {

    /**
     * Static, so it is shared by every adapter, and each constructor call replaces it with the
     * inflater of the latest context.
     */
    private static LayoutInflater inflater;
    /**
     * Used in getView to read the title strings and the assets folder.
     */
    private Context context;
    private ArrayList<FontItem> displayedItems = new ArrayList<>();
    private ArrayList<FontItem> allItems = new ArrayList<>();
    /**
     * Created on the first getFilter call and then reused, so a filter built once lives as long as
     * the adapter.
     */
    FontFilter filter;

    //constructor
    FontAdapter(Context context, int textViewResourceId, ArrayList<FontItem> items) {
        super(context, textViewResourceId, items);
        this.context = context;
        // Both fields and the super list refer to the same object passed in, not a copy; filtering
        // later points displayedItems at a new list while allItems keeps the full one.
        this.displayedItems = items;
        this.allItems = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows the filtered list, so after a search with 3 matches the ListView asks
        // for 3 rows.
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null){
            filter = new FontFilter();
        }
        return filter;
    }

    @Override
    public FontItem getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current filtered list, so one font can have different ids
        // before and after a search.
        return position;
    }

    //row view showing the font name in its own typeface
    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {

        View itemImage = convertView;
        // A recycled row is reused as is; a new one is inflated with no parent, which the
        // SuppressLint above allows.
        if (convertView == null) {
            itemImage = inflater.inflate(R.layout.fonts_item_list, null);
        }

        final TextView text = itemImage.findViewById(R.id.text_list);
        final ImageView img = itemImage.findViewById(R.id.image_list);


        FontItem item = displayedItems.get(position);
        if (item != null) {
            text.setText(item.getTitle());
            img.setBackgroundResource(item.getImageResource());
        }
        Typeface typeface ;
        // Each branch compares the title with a localized string and, on a match, loads the
        // matching file from the assets "fonts" folder on every bind, e.g. the dubai title loads
        // "fonts/dubai.ttf". A few file names differ from their title key: aljazeera uses
        // "aljazeerab.ttf", othmani "alothmani.ttf" and mohanadmotdil "almohanadmotdil.ttf". A
        // font added to the list in FontListFragment needs a branch here, or its row keeps
        // whatever typeface its TextView already has.
        if (displayedItems.get(position).getTitle().equals(context.getString(R.string.title_mohanad_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/mohanad.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_cocon_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/cocon.ttf");
            text.setTypeface(typeface);
        } else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_motlaq_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/motlaq.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_markerfleet_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/markerfleet.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_aljazeera_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aljazeerab.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_rokaa_one_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rokaa_one.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_rokaa_two_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rokaa_two.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_alyaquta_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/alyaquta.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_rosenew_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rosenew.ttf");
            text.setTypeface(typeface);

        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_iphone_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iphone.ttf");
            text.setTypeface(typeface);

        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_tlfnzy_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tlfnzy.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_naskh_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/naskh.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_naskhtwo_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/naskhtwo.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_dubai_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/dubai.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_jozoor_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/jozoor.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_almothnna_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/almothnna.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_geezabold_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/geezabold.ttf");
            text.setTypeface(typeface);
        } else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_kufi_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/kufi.ttf");
            text.setTypeface(typeface);
        } else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_arial_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");
            text.setTypeface(typeface);
        } else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_jellybean_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/jellybean.ttf");
            text.setTypeface(typeface);
        } else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_jellybean_bold_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/jellybean_bold.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_horra_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/horra.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_alriyadh_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/alriyadh.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_geeza_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/geeza.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_alarabiya_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/alarabiya.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_almateenbold_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/almateenbold.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_othmani_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/alothmani.ttf");
            text.setTypeface(typeface);
        }else if(displayedItems.get(position).getTitle().equals(context.getString(R.string.title_mohanadmotdil_font))){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/almohanadmotdil.ttf");
            text.setTypeface(typeface);
        }else{
            // No title matched, so the row is returned with its text and image set but no typeface
            // applied.
            return itemImage;
        }
        return itemImage;
    }


    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
     * displayedItems is replaced only on the UI thread.
     */
    private class FontFilter extends  Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The match is a case-insensitive substring test done by upper-casing both sides, so a
            // query "ub" matches a title "Dubai" because "DUBAI" contains "UB".
            if(constraint != null && constraint.length()>0){
                ArrayList<FontItem> tempSearch = new ArrayList<>();
                for (int i=0 ; i < allItems.size();i++){
                    FontItem fontItems = allItems.get(i);
                    if(fontItems.getTitle().toUpperCase().contains(constraint.toString().toUpperCase())){
                        tempSearch.add(fontItems);
                    }
                }
                // Matches keep the order they have in allItems; a query matching nothing gives an
                // empty list and a count of 0.
                filterResults.count = tempSearch.size();
                filterResults.values = tempSearch;
            }else{
                // A null or empty query brings back the full list, the same object as allItems,
                // not a copy.
                filterResults.count = allItems.size();
                filterResults.values = allItems;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // performFiltering always stores an ArrayList of FontItem in values, which is what
            // makes this cast hold; notifyDataSetChanged makes the ListView read getCount and
            // getView again.
            displayedItems = (ArrayList<FontItem>) results.values;
            notifyDataSetChanged();

        }
    }

}
