/*
 * Toggles the font preview between default and custom text. Each tap flips the switcher to its
 * other child, hides the soft keyboard and swaps the button label. The current mode lives as an
 * Integer tag on the clicked view.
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

class CustomTextClickListener14 implements View.OnClickListener {
    final AlmohanadMotdil activity;
    final Button button;

    CustomTextClickListener14(AlmohanadMotdil almohanadMotdil, Button button) {
        this.activity = almohanadMotdil;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher viewSwitcher = activity.findViewById(R.id.switcher);
        viewSwitcher.showPrevious();
        TextView textView = viewSwitcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireNonNull turns a missing input-method service into an immediate
        // NullPointerException.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        // The tag must already hold an Integer; a null or other type makes this cast throw.
        // Example: tag 1 becomes 0 and the label shows default_text; tag 0, or any value other
        // than 1, becomes 1 with custom_text.
        int buttonState = (int) v.getTag();
        if (buttonState == 1) {
            buttonState = 0;
            button.setText(activity.getResources().getString(R.string.default_text));
        } else {
            buttonState = 1;
            button.setText(activity.getResources().getString(R.string.custom_text));
        }
        v.setTag(buttonState);
    }
}
