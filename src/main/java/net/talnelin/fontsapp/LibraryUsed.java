/*
 * Activity listing the libraries the app uses: three fixed entries built from string resources,
 * each with a code icon, shown through LibraryAdapter. Row taps go to LibraryItemClickListener
 * with this activity, and the up arrow finishes it.
 */
package net.talnelin.fontsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

public class LibraryUsed extends AppCompatActivity {

    /**
     * Public and assigned in onCreate.
     */
    public LibraryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_used);

        //set toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.lib_used));
        }
        ListView listView = findViewById(R.id.list_lib);

        // FontItem serves here as a plain name-and-image pair, the same constructor the font list
        // uses.
        ArrayList<FontItem> items = new ArrayList<>();

        // generate the library items
        FontItem lib1 = new FontItem(getString(R.string.lib1),
                R.drawable.ic_code_black_24dp);
       FontItem lib2 = new FontItem(getString(R.string.lib2),
                R.drawable.ic_code_black_24dp);
        FontItem lib3= new FontItem(getString(R.string.lib3),
                R.drawable.ic_code_black_24dp);


        // add the library items to list
        items.add(lib1);
        // List order is row order, so position 0 is lib1, 1 is lib2 and 2 is lib3.
        items.add(lib2);
        items.add(lib3);

        // R.layout.item_list is handed to LibraryAdapter as its resource.
        adapter = new LibraryAdapter(this, R.layout.item_list, items);

        // set adapter

        listView.setAdapter(adapter);


        // set item click
        listView.setOnItemClickListener(new LibraryItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // finish runs first, then the item still goes to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
