/*
 * Toggles the font preview between the two views of the activity's ViewSwitcher, hides the soft
 * keyboard, and flips the button label between the custom-text and default-text prompts. The
 * clicked view's Integer tag holds the state: 1 means the button currently offers custom text.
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

class CustomTextClickListener implements View.OnClickListener {
    final AljazeerawithBauhaus activity;
    final Button customeTextButton;
    CustomTextClickListener(AljazeerawithBauhaus activity, Button customeTextButton) {
        this.activity = activity;
        this.customeTextButton = customeTextButton;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher viewSwitcher = activity.findViewById(R.id.switcher);
        // With two children, showPrevious alternates between them, so each press toggles the
        // preview.
        viewSwitcher.showPrevious();
        TextView textView = viewSwitcher.findViewById(R.id.test_font);
        Objects.requireNonNull((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        // The tag must be an Integer set before the first click, or the cast or unboxing throws. A
        // tag of 1 becomes 0 with the default_text label, and any other value becomes 1 with the
        // custom_text label.
        if ((Integer) v.getTag() == 1) {
            customeTextButton.setText(activity.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            customeTextButton.setText(activity.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
