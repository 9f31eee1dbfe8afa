/*
 * Activity that only shows the activity_faq_huawei_page layout and has no logic of its own.
 */
package net.talnelin.fontsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Help on applying a custom font theme with the Huawei theme manager.
 */
public class faq_huawei_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_huawei_page);
    }
}
