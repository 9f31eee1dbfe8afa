/*
 * Copies the value of the chosen spinner entry into the AddTTF activity's selectedValue field each
 * time the selection changes.
 */
package net.talnelin.fontsapp;

import android.view.View;
import android.widget.AdapterView;

class AddTtfSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddTTF activity;

    AddTtfSpinnerListener(AddTTF addTTF)
    {
        activity=addTTF;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the spinner's adapter to hold SpinnerFontItem objects; any other item
        // type throws a ClassCastException here.
        SpinnerFontItem spinnerFontItem =(SpinnerFontItem)parent.getSelectedItem();
        activity.selectedValue=spinnerFontItem.getValue();
    }

    /**
     * When the selection is cleared, selectedValue keeps whatever value it last held.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
