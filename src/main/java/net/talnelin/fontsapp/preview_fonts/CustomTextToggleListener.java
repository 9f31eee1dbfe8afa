/*
 * Switches the Syndor preview between the sample text and the custom text field. It flips the
 * ViewSwitcher, hides the soft keyboard, and keeps the button label and its Integer tag in step.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class CustomTextToggleListener implements View.OnClickListener {
    final Syndor syndor;
    final Button button;

    CustomTextToggleListener(Syndor syndor, Button button) {
        this.syndor = syndor;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher viewSwitcher = syndor.findViewById(R.id.switcher);
        // showPrevious moves to the other child, so clicks alternate between the two views.
        viewSwitcher.showPrevious();
        TextView testFont = viewSwitcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) syndor.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the test_font view's window token. requireNonNull throws if the
        // input method service is missing.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(testFont.getWindowToken(), 0);
        // The tag must already be an Integer set by the activity, or unboxing fails. 1 flips to 0,
        // and any other value flips to 1.
        if ((Integer) view.getTag() == 1) {
            //default text
            button.setText(syndor.getResources().getString(R.string.default_text));
            view.setTag(0);
        } else {
            //custom text
            button.setText(syndor.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }
    }
}
