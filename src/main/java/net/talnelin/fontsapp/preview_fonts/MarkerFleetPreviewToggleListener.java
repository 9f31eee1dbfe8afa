/*
 * Button handler that flips the preview ViewSwitcher to its other child, hides the soft keyboard
 * and swaps the label of downloadButton between the default and custom texts. The clicked view's
 * Integer tag holds the state: 1 or 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class MarkerFleetPreviewToggleListener implements View.OnClickListener {
    final MarkerFleet activity;
    final Button downloadButton;

    MarkerFleetPreviewToggleListener(MarkerFleet activity, Button button) {
        this.activity = activity;
        this.downloadButton = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher switcher = (ViewSwitcher) this.activity.findViewById(R.id.switcher);
        // With two children, showPrevious simply alternates between them.
        switcher.showPrevious();
        // requireNonNull throws if the input method service is unavailable, and flag 0 requests no
        // special hide options.
        Objects.requireNonNull((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(((TextView) switcher.findViewById(R.id.test_font)).getWindowToken(), 0);
        // The tag must already be an Integer before the first click, because unboxing a missing
        // tag throws. A tag of 1 sets the default label and stores 0; any other value sets the
        // custom label and stores 1.
        if ((Integer) v.getTag() == 1) {
            this.downloadButton.setText(this.activity.getResources().getString(R.string.default_text));
            v.setTag(0);
            return;
        }
        this.downloadButton.setText(this.activity.getResources().getString(R.string.custom_text));
        v.setTag(1);
    }
}
