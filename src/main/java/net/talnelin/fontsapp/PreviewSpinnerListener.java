/*
 * Switches the preview text when the spinner selection changes: position 0 sets preview_ar,
 * position 1 sets preview_en, and other positions leave the text as it is.
 */
package net.talnelin.fontsapp;

import android.view.View;
import android.widget.AdapterView;

class PreviewSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Preview_font preview;

    PreviewSpinnerListener(Preview_font preview) {
        this.preview = preview;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0)
            preview.previewText.setText(R.string.preview_ar);
        if (position == 1)
            preview.previewText.setText(R.string.preview_en);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
