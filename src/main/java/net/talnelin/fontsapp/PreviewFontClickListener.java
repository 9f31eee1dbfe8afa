/*
 * Routes taps on a preview list in FontPreviewFragment to one of four preview activities. The
 * constructor stores four FontItem values, and onItemClick compares the tapped row with each of
 * them through equals, starting the matching activity from the fragment.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.talnelin.fontsapp.preview_fonts.Aljazeera_number;
import net.talnelin.fontsapp.preview_fonts.AljazeerawithBauhaus;
import net.talnelin.fontsapp.preview_fonts.Almohanad_number;
import net.talnelin.fontsapp.preview_fonts.Almotlaq_number;

class PreviewFontClickListener implements android.widget.AdapterView.OnItemClickListener {
    final FontPreviewFragment fragment;
    final FontItem fontBauhaus;
    final FontItem fontAlmohanad;
    final FontItem fontAljazeera;
    final FontItem fontAlmotlaq;

    PreviewFontClickListener(FontPreviewFragment fragment, FontItem fontBauhaus, FontItem fontAlmohanad, FontItem fontAljazeera, FontItem fontAlmotlaq) {
        this.fragment = fragment;
        this.fontBauhaus = fontBauhaus;
        this.fontAlmohanad = fontAlmohanad;
        this.fontAljazeera = fontAljazeera;
        this.fontAlmotlaq = fontAlmotlaq;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The four checks are separate ifs, not else-if, so a row equal to more than one stored
        // item starts each matching activity, and a row equal to none starts nothing.
        if(parent.getItemAtPosition(position).equals(fontBauhaus)) {
            Intent i = new Intent(fragment.getActivity(), AljazeerawithBauhaus.class);
            fragment.startActivity(i);
        }
        if(parent.getItemAtPosition(position).equals(fontAlmohanad)) {
            Intent i = new Intent(fragment.getActivity(), Almohanad_number.class);
            fragment.startActivity(i);
        }
        if(parent.getItemAtPosition(position).equals(fontAljazeera)) {
            Intent i = new Intent(fragment.getActivity(), Aljazeera_number.class);
            fragment.startActivity(i);
        }
        if(parent.getItemAtPosition(position).equals(fontAlmotlaq)) {
            Intent i = new Intent(fragment.getActivity(), Almotlaq_number.class);
            fragment.startActivity(i);
        }
    }
}
