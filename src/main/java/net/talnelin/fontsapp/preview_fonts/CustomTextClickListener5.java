/*
 * Toggle handler for the Alothmani screen. Each click switches the ViewSwitcher to its other
 * child, hides the soft keyboard and swaps the toggle button's label between default_text and
 * custom_text.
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

class CustomTextClickListener5 implements View.OnClickListener {
    final Alothmani host;
    /**
     * This button's label is the one that changes. The clicked view v holds the 0/1 state in its
     * tag.
     */
    final Button toggleButton;

    CustomTextClickListener5(Alothmani alothmani, Button button) {
        this.host = alothmani;
        this.toggleButton = button;
    }

    @Override
    public void onClick(View v) {
        final ViewSwitcher switcher = host.findViewById(
                R.id.switcher);
        // A ViewSwitcher holds two children, so calling showPrevious on every click alternates
        // between them.
        switcher.showPrevious(); //Toggle previous view
        // This view is needed only for its window token, which the keyboard call requires.
        TextView textView = switcher.findViewById(
                R.id.test_font); //Retrieve Sample text
        final InputMethodManager imm = Objects.requireNonNull((InputMethodManager)
                host.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(
                textView.getWindowToken(), 0);
        // The tag must already hold an Integer before the first click, because the cast unboxes
        // it. A tag of 1 restores default_text and stores 0; any other value stores 1 and shows
        // custom_text.
        if ((Integer) v.getTag() == 1) {
            //Button's default text
            toggleButton.setText(host.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            //Button's custom text
            v.setTag(1);
            toggleButton.setText(host.getResources().getString(R.string.custom_text));
        }
    }
}
