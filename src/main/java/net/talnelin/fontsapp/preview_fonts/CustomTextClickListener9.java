/*
 * Flips the Geeza preview between its sample text and the editable test field, hides the keyboard
 * opened by that field, and relabels the button. The mode is stored as an Integer tag of 1 or 0 on
 * the clicked view, which must be set before the first click.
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

class CustomTextClickListener9 implements View.OnClickListener {
    final Geeza geeza;
    final Button button;

    CustomTextClickListener9(Geeza geeza, Button button) {
        this.geeza = geeza;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher switcher = geeza.findViewById(R.id.switcher);
        switcher.showPrevious();

        TextView testFont = switcher.findViewById(R.id.test_font);
        InputMethodManager input = (InputMethodManager) geeza.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(input).hideSoftInputFromWindow(testFont.getWindowToken(), 0);

        // With tag 1 the button is relabelled default_text and the tag is reset to 0; otherwise it
        // gets custom_text and tag 1.
        if ((int) (view.getTag()) == 1) {
            button.setText(geeza.getResources().getString(R.string.default_text));
            view.setTag(0);
        } else {
            button.setText(geeza.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }
    }
}
