/*
 * Activity with an up-enabled action bar titled with the custom fonts string; it hosts
 * FileScanActivity as a fragment in its file container.
 */
package net.talnelin.fontsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Hosts FileScanActivity, the list of the font packages AddTTF built.
 */
public class FileTab extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_tab);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.custom_fonts));
        }
        // Runs only on first creation. After a recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.file_container, new FileScanActivity()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes this screen; the fragment handles its own menu item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Still passed to the superclass, so other items get their usual handling.
        return super.onOptionsItemSelected(item);
    }
}
