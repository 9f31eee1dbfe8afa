/*
 * Activity that lists contact entries from contact_items and hands taps to
 * ContactItemClickListener.
 */
package net.talnelin.fontsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Contact the developer: a web profile (row 0) and e-mail (row 1).
 */
public class developer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        ListView listView = findViewById(R.id.contact_list);
        // Rows appear in the string array's order, so a row's position is its index in
        // contact_items.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.contact_items)));
        listView.setOnItemClickListener(new ContactItemClickListener(this));
    }
}
