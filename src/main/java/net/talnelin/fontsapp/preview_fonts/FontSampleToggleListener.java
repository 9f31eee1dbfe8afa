/*
 * Toggles the Schusshand preview between its two ViewSwitcher children when the sample button is
 * pressed. Each press also hides the soft keyboard and flips the button label. The clicked view's
 * tag is the shared state that remembers which label is currently shown.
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

class FontSampleToggleListener implements View.OnClickListener {
    final Schusshand schusshand;
    final Button button;

    FontSampleToggleListener(Schusshand schusshand, Button button) {
        this.schusshand = schusshand;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        //get viewSwitcher instance which prepared in xml
        ViewSwitcher switcher = schusshand.findViewById(R.id.switcher);
        //change switcher demo views
        switcher.showPrevious();
        // The test_font view is looked up only so its window token can be used to close the
        // keyboard.
        TextView test_font = switcher.findViewById(R.id.test_font);

        //get inputManager and hide keyboard when clicked button
        InputMethodManager imm =
                (InputMethodManager) schusshand.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireNonNull turns a missing input method service into an immediate
        // NullPointerException.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(test_font.getWindowToken(), 0);
        //get button tag
        //1 mean click to return default text
        //0 mean click to return custom text
        if ((Integer) v.getTag() == 1) {
            button.setText(schusshand.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            button.setText(schusshand.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
