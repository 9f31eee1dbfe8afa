/*
 * Switches the Naskh_two preview between its two ViewSwitcher children, which are the default
 * sample and the custom-text view. Each click also hides the keyboard and relabels the button to
 * offer the other mode.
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

class ToggleCustomTextListener implements View.OnClickListener {

    final Naskh_two activity;
    final Button button;

    ToggleCustomTextListener(Naskh_two activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher switcher = activity.findViewById(R.id.switcher);
        // showPrevious() with two children just alternates them, so every click flips the visible
        // view.
        switcher.showPrevious();
        TextView edTextFont = switcher.findViewById(R.id.test_font);
        // make keyboard hidden
        Objects.requireNonNull((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edTextFont.getWindowToken(), 0);
        // The view's tag must already hold an Integer, or the cast fails. A tag of 1 switches the
        // label to default text and stores 0, and any other value switches it back to custom text
        // and stores 1.
        if ((Integer) v.getTag() == 1) {
            button.setText(activity.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            button.setText(activity.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
