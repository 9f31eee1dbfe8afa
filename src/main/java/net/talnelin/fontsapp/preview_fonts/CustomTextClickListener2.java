/*
 * Switches the activity's ViewSwitcher back one view and flips the toggle button's label, using
 * the clicked view's Integer tag as the state. A tag of 1 means the button currently reads as
 * custom text, and 0 means it reads as default text.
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

class CustomTextClickListener2 implements View.OnClickListener {
    final American activity;
    final Button button;

    CustomTextClickListener2(American activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher switcher = activity.findViewById(R.id.switcher);
        switcher.showPrevious();
        TextView testFont = switcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so it does not stay open over the view that was just swapped in;
        // requireNonNull throws if the input service is unavailable.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(testFont.getWindowToken(), 0);
        // The tag must already hold an Integer, because the cast and unboxing fail otherwise. With
        // tag 1, the label becomes the default-text string and the tag becomes 0.
        if ((Integer) v.getTag() == 1) {
            button.setText(activity.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            button.setText(activity.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
