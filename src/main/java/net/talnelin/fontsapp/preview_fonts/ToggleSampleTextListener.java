/*
 * Click handler that flips a ViewSwitcher between two sample-text views, hides the soft keyboard
 * and relabels the button to name the other mode. The clicked view's tag holds the current state
 * as Integer 1 or 0 and is flipped on every click. The tag must therefore be set before the first
 * click, or the unboxing comparison throws.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class ToggleSampleTextListener implements View.OnClickListener {
    final Bauhaus activity;
    final Button button;

    ToggleSampleTextListener(Bauhaus bauhaus, Button button2) {
        this.activity = bauhaus;
        this.button = button2;
    }

    public void onClick(View view) {
        Integer num;
        ViewSwitcher viewSwitcher = (ViewSwitcher) this.activity.findViewById(R.id.switcher);
        // On a two-child switcher, showPrevious alternates between the children on each call.
        viewSwitcher.showPrevious();
        Objects.requireNonNull((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((TextView) viewSwitcher.findViewById(R.id.test_font)).getWindowToken(), 0);
        // Example: tag 1 sets the label to default_text and the tag to 0; the next click sets
        // custom_text and the tag to 1.
        if ((Integer) view.getTag() == 1) {
            this.button.setText(this.activity.getResources().getString(R.string.default_text));
            num = 0;
        } else {
            this.button.setText(this.activity.getResources().getString(R.string.custom_text));
            num = 1;
        }
        view.setTag(num);
    }
}
