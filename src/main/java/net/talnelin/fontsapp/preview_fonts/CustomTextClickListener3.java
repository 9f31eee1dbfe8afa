/*
 * Click handler that flips the preview between its two ViewSwitcher children, hides the soft
 * keyboard, and swaps the button label, using the clicked view's Integer tag to remember which
 * mode is showing.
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
 * Toggles between the default and the custom preview text.
 */
class CustomTextClickListener3 implements View.OnClickListener {
    final JellyBean activity;
    final Button button;

    CustomTextClickListener3(JellyBean jellyBean, Button button) {
        this.activity = jellyBean;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher vs = activity.findViewById(R.id.switcher);
        // A ViewSwitcher holds two children, so showPrevious alternates between them on each
        // click.
        vs.showPrevious();
        TextView t = vs.findViewById(R.id.test_font);
        InputMethodManager kKeyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(kKeyboard).hideSoftInputFromWindow(t.getWindowToken(), 0);
        // The tag must already hold an Integer, because a null tag throws on unboxing; tag 1 sets
        // the default label and stores 0, and any other value sets the custom label and stores 1.
        if ((Integer) v.getTag() == 1) {
            button.setText(activity.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            button.setText(activity.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
