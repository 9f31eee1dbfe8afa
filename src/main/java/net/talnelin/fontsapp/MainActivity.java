/*
 * Home activity that pages three font fragments under matching tabs and offers storage permission
 * helpers to other classes. onCreate builds the pager adapter, adds the tabs in page order and
 * links tab selection and paging in both directions. It then wires the entry buttons for files,
 * about and developer. A back press asks for confirmation instead of leaving at once.
 */
package net.talnelin.fontsapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * The home screen: three tabs of font lists (Arabic, English, numbers), and the entries for the built
 * fonts, the about screen and the developer contact.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Build.MANUFACTURER, captured when the activity is created.
     */
    String manufacturer;

    /**
     * Asks for both storage permissions at once, and 7 is the request code that the result
     * callback will carry.
     */
    void requestStoragePermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                7
        );
    }

    /**
     * True only when both permissions are granted; if either is missing the result is false.
     */
    boolean hasStoragePermissions() {
        int writeStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        manufacturer = Build.MANUFACTURER;

        ViewPager pager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it creates, so getItem runs only the first time
        // a page is needed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new FontListFragment();
                } else if (position == 1) {
                    return new FontListFragment2();
                }
                // Any position other than 0 or 1, which in practice is 2, gives the preview
                // fragment.
                return new FontPreviewFragment();
            }

            @Override
            public int getCount() {
                // Must equal the number of tabs added below, or tab indexes and page indexes fall
                // out of step.
                return 3;
            }
        });

        // Tab order matches page order.
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.ar_fonts));
        tabs.addTab(tabs.newTab().setText(R.string.en_fonts));
        tabs.addTab(tabs.newTab().setText(R.string.mix));
        // Tab taps move the pager through TabPageChangeListener, and swipes update the selected
        // tab through the listener on the next line.
        tabs.addOnTabSelectedListener(new TabPageChangeListener(this, pager));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));

        findViewById(R.id.my_files).setOnClickListener(new FilePickerClickListener(this));
        findViewById(R.id.about).setOnClickListener(new MainOpenAboutListener(this));
        findViewById(R.id.developer).setOnClickListener(new DeveloperClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity stays open unless the exit button's listener
        // ends it. The null negative listener just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.exit_message))
                .setPositiveButton(getResources().getString(R.string.exit), new MainExitDialogListener(this))
                .setNegativeButton(getResources().getString(R.string.close), null)
                .show();
    }
}
