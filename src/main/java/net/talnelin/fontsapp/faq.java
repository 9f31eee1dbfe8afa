/*
 * Activity that lists five question strings and hands taps to FaqItemClickListener.
 */
package net.talnelin.fontsapp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Five questions; a tap shows the answer.
 */
public class faq extends AppCompatActivity {

    /**
     * Initialized with this at construction, so it always refers to this activity.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ListView listView = findViewById(R.id.faq_list);
        // Row positions 0 to 4 follow question1 to question5 in this order.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{
                getString(R.string.question1), getString(R.string.question2), getString(R.string.question3),
                getString(R.string.question4), getString(R.string.question5)}));
        listView.setOnItemClickListener(new FaqItemClickListener(this));
    }
}
