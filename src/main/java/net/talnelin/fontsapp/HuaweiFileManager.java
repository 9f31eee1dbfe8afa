/*
 * Activity that lists the files found under Huawei/Themes on external storage, filtered by
 * HuaweiFileFilter. It fills fileNames from that folder and shows them through an ArrayAdapter or
 * an empty-state message. Item taps go to HuaweiItemClickListener, which receives this activity
 * and so reaches its fields. The up arrow finishes the activity.
 */
package net.talnelin.fontsapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HuaweiFileManager extends AppCompatActivity {

    String themesPath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/";
    File themesDir;
    ArrayAdapter<String> adapter;
    /**
     * The field initialiser stores this, so context is the activity itself.
     */
    Context context = this;
    List<String> fileNames;
    ListView fileListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_file_manager);
        //set toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.device_files));
        }
        TextView emptyView = findViewById(R.id.list_empty_file);
        fileListView = findViewById(R.id.list_file_huawei);
        //get files
        fileNames = new ArrayList<>();

        themesDir = new File(themesPath);
        // null when the folder is missing or unreadable, which leaves adapter null.
        File[] themesFiles = themesDir.listFiles(new HuaweiFileFilter(this));

        if (themesFiles != null) {
            for (File f : themesFiles) {
                fileNames.add(f.getName());
            }

            //create adapter
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, android.R.id.text1, fileNames);

        }

        // checking the huawei theme file
        if (!(new File(Environment.getExternalStorageDirectory() + "/Huawei/Themes/")).exists()) {
            emptyView.setText(getResources().getString(R.string.dir__cu_no_found));
        } else
            fileListView.setAdapter(adapter);

        if (adapter != null) {
            int count = adapter.getCount();
            if (count > 0)
                fileListView.setAdapter(adapter);
            else {
                fileListView.setEmptyView(emptyView);
                emptyView.setText(R.string.no_file);
            }
        }
        //set item click listener
        fileListView.setOnItemClickListener(new HuaweiItemClickListener(this));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up also passes through to the superclass after finishing.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
