/*
 * ArrayAdapter of FontItem rows that shows each title and sets each icon as the background of the
 * row's image.
 */
package net.talnelin.fontsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the libraries used: name and icon.
 */
public class LibraryAdapter extends ArrayAdapter<FontItem> {

    private final int resource;

    /**
     * resource is the row layout kept for inflating, and it must contain views with the ids
     * text_list and image_list.
     */
    LibraryAdapter(Context context, int resource, ArrayList<FontItem> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is, because both of its views are overwritten below for
        // the new position.
        if (view == null) {
            // Passing parent with attachToRoot false applies the layout params without attaching
            // the row, which the list does itself.
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        FontItem item = getItem(position);
        ((TextView) view.findViewById(R.id.text_list)).setText(item.getTitle());
        view.findViewById(R.id.image_list).setBackgroundResource(item.getImageResource());
        return view;
    }
}
