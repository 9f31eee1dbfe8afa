/*
 * Switches the host's preview to the other view of its ViewSwitcher and flips the button label
 * between custom and default text. The current mode is kept in the clicked view's tag.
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

class CustomTextClickListener16 implements View.OnClickListener {

    final Rokaa_two host;
    final Button button;

    CustomTextClickListener16(Rokaa_two host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onClick(View v) {

        ViewSwitcher switcher = host.findViewById(R.id.switcher);
        switcher.showPrevious();
        TextView testFontView = switcher.findViewById(R.id.test_font);
        // Hides the soft keyboard bound to the test-font field's window so it closes when the view
        // switches. requireNonNull throws if the input service is unavailable.
        Objects.requireNonNull((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(testFontView.getWindowToken(), 0);
        // The tag must already hold an Integer. A value of 1 sets the label to default and the tag
        // to 0; any other value sets the custom label and a tag of 1. A null tag would throw on
        // unboxing.
        if (((Integer) v.getTag()) == 1) {
            button.setText(host.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            button.setText(host.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
