/*
 * Activity showing sample text, with a spinner that picks the language and PreviewSpinnerListener
 * acting on the selection.
 */
package net.talnelin.fontsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Sample text, Arabic or English as the spinner picks.
 */
public class Preview_font extends AppCompatActivity {

    TextView previewText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_font);
        // Assigned before the listener is attached, so the field is set by the time selection
        // callbacks arrive.
        previewText = findViewById(R.id.preview_text);
        Spinner spinner = findViewById(R.id.preview_language);
        spinner.setOnItemSelectedListener(new PreviewSpinnerListener(this));
    }
}
