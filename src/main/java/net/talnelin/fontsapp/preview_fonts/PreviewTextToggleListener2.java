/*
 * Toggles the preview between the switcher's two views, hides the soft keyboard and flips the
 * button label to match.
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

class PreviewTextToggleListener2 implements View.OnClickListener {
    final JellyBean_bold page;
    final Button toggleButton;

    PreviewTextToggleListener2(JellyBean_bold jellyBeanBold, Button button) {
        this.page = jellyBeanBold;
        this.toggleButton = button;
    }

    public void onClick(View v) {
        ViewSwitcher switcher = page.findViewById(R.id.switcher);
        // With two children in the switcher, showPrevious alternates between them on each click.
        switcher.showPrevious();
        TextView fontTestView = switcher.findViewById(R.id.test_font);
        ((InputMethodManager) Objects.requireNonNull(this.page.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(fontTestView.getWindowToken(), 0);
        // The clicked view's tag must already hold Integer 0 or 1. Tag 1 sets the default label
        // and becomes 0, while any other value sets the custom label and becomes 1. A null tag
        // throws.
        this.toggleButton.setText(v.getTag().equals(1) ? this.page.getResources().getString(R.string.default_text) : this.page.getResources().getString(R.string.custom_text));
        v.setTag(v.getTag().equals(1) ? 0 : 1);
    }
}
