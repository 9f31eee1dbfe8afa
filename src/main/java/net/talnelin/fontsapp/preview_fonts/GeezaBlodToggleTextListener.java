/*
 * Swaps the GeezaBlod font preview between the switcher's views on each press and hides the soft
 * keyboard. It also toggles the clicked view's Integer tag between 1 and 0 so customTextButton
 * alternates between the default-text and custom-text labels.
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
 *
 * This class listen on toggle text button.
 *
 * <p>
 *     {@link #onClick(View)} : when toggle text button clicked
 * </p>
 */

class GeezaBlodToggleTextListener implements View.OnClickListener {

    final GeezaBlod owner;
    final Button customTextButton;
    GeezaBlodToggleTextListener(GeezaBlod owner, Button customTextButton) {
        this.owner = owner;
        this.customTextButton = customTextButton;
    }


    @Override
    public void onClick(View view) {
        ViewSwitcher switcher = owner.findViewById(R.id.switcher);
        switcher.showPrevious();
        TextView test_font = switcher.findViewById(R.id.test_font);

        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireNonNull throws when no input method service is returned. Hiding uses test_font's
        // window token to target the right window.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(test_font.getWindowToken(), 0);
        // The view needs an Integer tag before its first click; with a null tag this unboxing
        // throws NullPointerException.
        int status = (Integer) view.getTag();
        if (status == 1 ) {
            customTextButton.setText(owner.getResources().getString(R.string.default_text));
            view.setTag(0);
        } else {
            customTextButton.setText(owner.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }

    }
}
