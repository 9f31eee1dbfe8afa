/*
 * Toggles the preview between custom and default text. Each click flips the ViewSwitcher child,
 * hides the soft keyboard, and swaps the button's tag and label between two states.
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

class AlRiyadhCustomTextClickListener implements View.OnClickListener {
    final Button toggleButton;
    final AlRiyadh owner;

    AlRiyadhCustomTextClickListener(AlRiyadh alRiyadh, Button button) {
        owner = alRiyadh;
        toggleButton = button;

    }

    @Override
    public void onClick(View view) {
        // load switcher (for switching between custom and default text)
        ViewSwitcher tempSwitcher = owner.findViewById(R.id.switcher);
        // showPrevious alternates between the switcher's children, so repeated clicks move back
        // and forth between the two views.
        tempSwitcher.showPrevious(); // switch view after clicking the button
        TextView txtEdit = tempSwitcher.findViewById(R.id.test_font); // get editable item id

        // hide keyboard
        Objects.requireNonNull((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(txtEdit.getWindowToken(), 0); // use txt focus to get window

        // The tag must already hold an Integer before the first click. A value of 1 goes with the
        // custom text label, so a click sets the tag to 0 and offers the default text instead; any
        // other value flips it back to 1.
        if ((Integer) view.getTag() == 1) {
            view.setTag(0);
            toggleButton.setText(owner.getResources().getString(R.string.default_text));

        } else {
            view.setTag(1); //pressed
            toggleButton.setText(owner.getResources().getString(R.string.custom_text));
        }
    }
}
