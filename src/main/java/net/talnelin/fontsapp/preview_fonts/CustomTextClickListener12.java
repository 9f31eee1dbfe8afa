/*
 * Switches a Naskh screen between its two preview modes. On each click it flips the ViewSwitcher
 * to its other child, hides the soft keyboard and relabels a separate toggle button. The clicked
 * view's Integer tag holds the current mode and is flipped on every click, so the tag must be set
 * before the first click.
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

final class CustomTextClickListener12 implements View.OnClickListener {

    final Naskh owner;
    final Button toggleButton;

    CustomTextClickListener12(Naskh owner, Button toggleButton) {
        this.owner = owner;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher viewSwitcher = owner.findViewById(R.id.switcher);
        // With two children, showPrevious alternates between them on every call.
        viewSwitcher.showPrevious();
        TextView view = viewSwitcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireNonNull throws if the input-method service is unavailable. The window token of
        // the test_font view tells the manager which window's keyboard to close.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The cast needs an Integer tag; a null or non-Integer tag throws. Example: tag 1 sets the
        // label to default_text and the tag to 0; the next click sees 0, sets custom_text and tag
        // 1.
        if ((Integer) v.getTag() == 1) {

            toggleButton.setText(owner.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            toggleButton.setText(owner.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
