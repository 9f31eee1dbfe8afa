/*
 * Toggles the Tetra preview between two text modes. A click flips the switcher, hides the soft
 * keyboard, and swaps the button label according to an Integer tag on the clicked view.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class TetraToggleTextListener implements android.view.View.OnClickListener {
    final Tetra host;
    final Button toggleButton;

    TetraToggleTextListener(Tetra tetra, Button button) {
        this.host = tetra;
        this.toggleButton = button;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher viewSwitcher = (ViewSwitcher) this.host.findViewById(R.id.switcher);
        viewSwitcher.showPrevious();
        ((InputMethodManager) Objects.requireNonNull((InputMethodManager) this.host.getSystemService("input_method"))).hideSoftInputFromWindow(((TextView) viewSwitcher.findViewById(R.id.test_font)).getWindowToken(), 0);
        // The view's tag tracks which text mode is currently shown
        if ((Integer) view.getTag() == 1) {
            // Tag 1 becomes 0 with default_text, and any other tag becomes 1 with custom_text. A
            // null tag fails when unboxed, so a tag must be set before the first click.
            this.toggleButton.setText(this.host.getResources().getString(R.string.default_text));
            view.setTag(0);
            return;
        }
        this.toggleButton.setText(this.host.getResources().getString(R.string.custom_text));
        view.setTag(1);
    }
}
