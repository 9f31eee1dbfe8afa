/*
 * Flips Kabel's preview between the font sample and the custom text view, hides the soft keyboard,
 * and swaps the button label. The clicked view's Integer tag, 1 or 0, holds the state between
 * clicks.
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

/**
 * Used in: Kabel
 * Listener for switching the font and custom text displays.
 */
class ToggleTextListener implements View.OnClickListener  {
     final Kabel owner;
     final Button button;

    ToggleTextListener(Kabel kabel, Button button) {
        owner = kabel;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher customSwitch = owner.findViewById(R.id.switcher);
        // With two children in the switcher, showPrevious alternates between them on every click.
        customSwitch.showPrevious();

        //hide keypad after typing
        TextView tv = customSwitch.findViewById(R.id.test_font);
        InputMethodManager imm = ((InputMethodManager)owner.getSystemService(
                Context.INPUT_METHOD_SERVICE));
        // The window token of test_font is used to close the keyboard; requireNonNull throws if
        // the input method service is unavailable.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(tv.getWindowToken(), 0);

        // The tag must be an Integer set before the first click, because a null tag fails on
        // unboxing. Tag 1 means custom_text is showing, so the label becomes default_text and the
        // tag becomes 0, and the next click reverses both.
        if ((Integer) v.getTag() == 1) {
            button.setText(owner.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            button.setText(owner.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
