/*
 * Switches the Rosenew preview between the two children of its ViewSwitcher and keeps the toggle
 * button's label in step with the current mode. The clicked view's Integer tag carries the state
 * between clicks, so it must be set before the first click for the cast to int to work.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

//set button to custom text or default (used to display text view or edit view)
class CustomTextClickListener4 implements View.OnClickListener {
    final Rosenew activity;
    final Button toggleButton;

    CustomTextClickListener4(Rosenew activity, Button toggleButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View view) {
        // display text view with default text or edit text
        final ViewSwitcher viewSwitcher = activity.findViewById(R.id.switcher);
        // With two children, showPrevious swaps whichever child is visible, so each click
        // alternates between the text view and the edit view.
        viewSwitcher.showPrevious();

        // define default text
        TextView test = viewSwitcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the preview text's window token so it does not stay open
        // after leaving the edit view; requireNonNull throws if the service is null.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(test.getWindowToken(), 0);

        // get tag to get statue of text if default or custom text
        if(((int)view.getTag()==1)){
            // document that button set to default text
            toggleButton.setText(activity.getResources().getString(R.string.default_text));
            // Example: tag 1 on the first click sets the label to default_text and the tag to 0;
            // the next click sets custom_text and tag 1 again.
            view.setTag(0);
        }
        else {
            // document that button set to custom text
            toggleButton.setText(activity.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }

    }
}
