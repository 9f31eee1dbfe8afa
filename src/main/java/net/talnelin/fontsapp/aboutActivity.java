/*
 * Activity with two buttons that open LibraryUsed or faq, with the activity itself acting as their
 * click listener.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * About the app: opens the libraries used and the FAQ.
 */
public class aboutActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.libraries).setOnClickListener(this);
        findViewById(R.id.faq).setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id, and a view with any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.libraries) {
            startActivity(new Intent(this, LibraryUsed.class));
        } else if (v.getId() == R.id.faq) {
            startActivity(new Intent(this, faq.class));
        }
    }
}
