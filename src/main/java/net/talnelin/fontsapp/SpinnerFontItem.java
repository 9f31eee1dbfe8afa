/*
 * Label and value pair for one spinner entry.
 */
package net.talnelin.fontsapp;

/**
 * One entry of AddTTF's font spinner: the label it shows and the value AddTtfSpinnerListener copies into
 * AddTTF.selectedValue.
 */
class SpinnerFontItem {
    private final String label;
    private final String value;

    SpinnerFontItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    String getValue() {
        return value;
    }

    /**
     * ArrayAdapter shows toString, so the spinner displays the label, which AddTTF sets to the TTF
     * file name.
     */
    @Override
    public String toString() {
        return label;
    }
}
