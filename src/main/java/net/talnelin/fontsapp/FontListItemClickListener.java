/*
 * Maps a tap in the font list to that font's preview activity. It keeps the FontItem objects that
 * FontListFragment2 put into the adapter and compares the tapped item with each one using equals,
 * then starts Bauhaus, Middletonbrush, Syndor, Kabel, Clubtype, Schusshand, Tetra, Fordsfolly or
 * American. Because getItemAtPosition asks the adapter for the current, filtered list, matching by
 * item rather than by index keeps working after a search shortens the list.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import net.talnelin.fontsapp.preview_fonts.American;
import net.talnelin.fontsapp.preview_fonts.Bauhaus;
import net.talnelin.fontsapp.preview_fonts.Clubtype;
import net.talnelin.fontsapp.preview_fonts.Fordsfolly;
import net.talnelin.fontsapp.preview_fonts.Kabel;
import net.talnelin.fontsapp.preview_fonts.Middletonbrush;
import net.talnelin.fontsapp.preview_fonts.Schusshand;
import net.talnelin.fontsapp.preview_fonts.Syndor;
import net.talnelin.fontsapp.preview_fonts.Tetra;

class FontListItemClickListener implements AdapterView.OnItemClickListener {
    final FontListFragment2 fragment;
    final FontItem fontBauhaus;
    final FontItem fontMiddletonbrush;
    final FontItem fontSyndor;
    final FontItem fontAmerican;
    final FontItem fontKabel;
    final FontItem fontClubtype;
    final FontItem fontSchuss;
    final FontItem fontTetra;
    final FontItem fontFordsfolly;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * the parameter order, with fontAmerican last.
     */
    FontListItemClickListener(FontListFragment2 fontListFragment2, FontItem fontBauhaus, FontItem fontMiddletonbrush, FontItem fontSyndor, FontItem fontKabel, FontItem fontClubtype, FontItem fontSchuss, FontItem fontTetra, FontItem fontFordsfolly, FontItem fontAmerican)
    {
        fragment=fontListFragment2;
        this.fontBauhaus=fontBauhaus;
        this.fontMiddletonbrush=fontMiddletonbrush;
        this.fontSyndor=fontSyndor;
        this.fontKabel=fontKabel;
        this.fontClubtype=fontClubtype;
        this.fontSchuss=fontSchuss;
        this.fontTetra=fontTetra;
        this.fontFordsfolly=fontFordsfolly;
        this.fontAmerican=fontAmerican;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These are independent ifs rather than else-ifs, so each tap runs all nine comparisons;
        // an item that matches none starts nothing.
        if (parent.getItemAtPosition(position).equals(fontBauhaus)) {
            Intent activity1 =new Intent(fragment.getActivity(),Bauhaus.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontMiddletonbrush)) {
            Intent activity1 =new Intent(fragment.getActivity(),Middletonbrush.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontSyndor)) {
            Intent activity1 =new Intent(fragment.getActivity(),Syndor.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontKabel)) {
            Intent activity1 =new Intent(fragment.getActivity(),Kabel.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontClubtype)) {
            Intent activity1 =new Intent(fragment.getActivity(),Clubtype.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontSchuss)) {
            Intent activity1 =new Intent(fragment.getActivity(),Schusshand.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontTetra)) {
            Intent activity1 =new Intent(fragment.getActivity(),Tetra.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontFordsfolly)) {
            Intent activity1 =new Intent(fragment.getActivity(),Fordsfolly.class);
            fragment.startActivity(activity1);
        }
        if (parent.getItemAtPosition(position).equals(fontAmerican)) {
            Intent activity1 =new Intent(fragment.getActivity(),American.class);
            fragment.startActivity(activity1);
        }

    }
}
