/*
 * Toggles the Middletonbrush preview between its two ViewSwitcher children, the sample text and a
 * custom-text field. Each click flips the switcher, hides the soft keyboard, and swaps the button
 * label. An Integer tag on the clicked view records the current mode, 1 or 0.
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

class MiddletonbrushCustomTextListener implements View.OnClickListener {
    final Middletonbrush activity;
    final Button toggleButton;

    MiddletonbrushCustomTextListener(Middletonbrush owner, Button button) {
        activity = owner;
        toggleButton = button;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher vs = activity.findViewById(R.id.switcher);
        // A ViewSwitcher holds two children and showPrevious wraps around, so repeated clicks
        // alternate between them.
        vs.showPrevious();
        TextView tv = vs.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed using the test_font view's window token. requireNonNull throws at
        // once if the input method service is missing.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(tv.getWindowToken(), 0);

        // The tag must already hold an Integer before the first click, or unboxing fails. For
        // example, tag 1 sets the label to default_text and stores 0, and the next click sets
        // custom_text and stores 1. The tag is read from the clicked view, but the label is
        // written to toggleButton.
        final int status = (Integer) view.getTag();
        if (status == 1) {
            toggleButton.setText(activity.getResources().getString(R.string.default_text));
            view.setTag(0);
        } else {
            toggleButton.setText(activity.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }
    }
}
