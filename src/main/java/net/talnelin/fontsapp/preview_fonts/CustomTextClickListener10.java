/*
 * Toggles the Aljazeera_number preview to the other ViewSwitcher child, hides the soft keyboard,
 * and flips the button label and the clicked view's Integer tag between 1 and 0.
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

class CustomTextClickListener10 implements View.OnClickListener {
    final Button tbc;
    final Aljazeera_number host;

    CustomTextClickListener10(Aljazeera_number aljazeera_number, Button tbc) {
        host = aljazeera_number;
        this.tbc = tbc;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher switcher = host.findViewById(R.id.switcher);
        switcher.showPrevious();
        // The TextView is used only for its window token, which the keyboard hide call needs.
        TextView display = switcher.findViewById(R.id.test_font);

        InputMethodManager imm = (InputMethodManager) Objects
                .requireNonNull(host.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(display.getWindowToken(), 0);

        int finalState;
        // The tag must already hold an Integer before the first click. Tag 1 becomes 0 with the
        // default-text label, and any other value becomes 1 with the custom-text label, so clicks
        // alternate.
        if ((Integer) view.getTag() == 1) {

            tbc.setText(host.getResources().getString(R.string.default_text));
            finalState = 0;
        } else {
            tbc.setText(host.getResources().getString(R.string.custom_text));
            finalState = 1;
        }
        view.setTag(finalState);


    }
}
